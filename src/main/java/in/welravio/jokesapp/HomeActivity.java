/*
 * Sets up the home screen: a toolbar with a drawer toggle, a navigation drawer whose items open
 * web pages through ACTION_VIEW intents, and a one-column RecyclerView of joke categories built by
 * getModels and bound by MyAdapter. Before opening its page, each drawer item shows an
 * interstitial ad if one is ready. onCreate wires all of this, loads the ad and creates mAdapter.
 * onCreateOptionsMenu, which the platform calls after onCreate, then attaches a SearchView that
 * passes its text to mAdapter's filter on every change and submit. The category titles set in
 * getModels are what both the filter and MyAdapter's click routing match against.
 */
package in.welravio.jokesapp;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;

public class HomeActivity extends AppCompatActivity {
    DrawerLayout drawerLayout;
    ActionBarDrawerToggle actionBarDrawerToggle;
    NavigationView navigationView;
    /**
     * Loaded in onCreate and shown from the drawer handler only when isLoaded reports true, so a
     * tap made before loading finishes opens the page with no ad.
     */
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // The completion callback does nothing, and the ad request below is sent right away
        // instead of waiting for initialization to report back.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // toolbar.
        Toolbar toolbar = findViewById(R.id.toolBar);

        // This must come before the drawer toggle is built, because the toggle puts its menu icon
        // on this toolbar as the action bar.
        setSupportActionBar(toolbar);

        // navigation menu.
        navigationView = findViewById(R.id.navigation_menu);
        // Passing null removes the drawer's icon tint, so each menu icon shows in its own colours.
        navigationView.setItemIconTintList(null);

        // DrawerLayout.
        drawerLayout = findViewById(R.id.drawer);
        // The two string resources are the accessibility descriptions announced when the drawer
        // opens and closes.
        actionBarDrawerToggle = new ActionBarDrawerToggle(HomeActivity.this, drawerLayout, toolbar, R.string.open, R.string.close);
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        // Makes the toggle's icon match whether the drawer is open; the listener added above keeps
        // it matched on later opens and closes.
        actionBarDrawerToggle.syncState();
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                // Each handled item runs the same steps in order: show the interstitial if loaded,
                // close the drawer, then start a view intent for that item's page. An id with no
                // case does nothing.
                switch (menuItem.getItemId()) {
                    case R.id.facebookPage:
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        }
                        drawerLayout.closeDrawer(GravityCompat.START);
                        // startActivity can throw, for example ActivityNotFoundException when no
                        // app handles the link; catching it keeps a drawer tap from crashing the
                        // activity.
                        try {
                            Intent intentApp = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplejokespage"));
                            startActivity(intentApp);
                        } catch (Exception e) {
                            Intent intentBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplejokespage"));
                        }
                        break;
                    case R.id.instagramPage:
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        }
                        drawerLayout.closeDrawer(GravityCompat.START);
                        try {
                            Intent intentApp = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/examplejokespage"));
                            startActivity(intentApp);
                        } catch (Exception e) {
                            Intent intentBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/examplejokespage"));
                        }
                        break;
                    case R.id.nav_privacy_policy:
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        }
                        drawerLayout.closeDrawer(GravityCompat.START);
                        try {
                            Intent intentApp = new Intent(Intent.ACTION_VIEW, Uri.parse("https://jokesapp-blog.example/2020/10/privacy-policy-for-funny-jokes-chutkule.html"));
                            startActivity(intentApp);
                        } catch (Exception e) {
                            Intent intentBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse("https://jokesapp-blog.example/2020/10/privacy-policy-for-funny-jokes-chutkule.html"));
                        }
                        break;
                    case R.id.nav_terms_conditions:
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        }
                        drawerLayout.closeDrawer(GravityCompat.START);
                        try {
                            Intent intentApp = new Intent(Intent.ACTION_VIEW, Uri.parse("https://jokesapp-blog.example/2020/10/terms-conditions-for-funny-jokes.html"));
                            startActivity(intentApp);
                        } catch (Exception e) {
                            Intent intentBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse("https://jokesapp-blog.example/2020/10/terms-conditions-for-funny-jokes.html"));
                        }
                        break;
                    case R.id.youtube:
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        }
                        drawerLayout.closeDrawer(GravityCompat.START);
                        try {
                            Intent intentApp = new Intent(Intent.ACTION_VIEW, Uri.parse("https://m.youtube.com/channel/EXAMPLE_CHANNEL_ID"));
                            startActivity(intentApp);
                        } catch (Exception e) {
                            Intent intentBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse("https://m.youtube.com/channel/EXAMPLE_CHANNEL_ID"));
                        }
                        break;
                }
                // Returning true for every id marks the tapped item as the drawer's selected item.
                return true;
            }
        });

        // Recycler View
        RecyclerView recyclerView = findViewById(R.id.recyclerView);

        // A grid with a span count of 1 lays the categories out as a single vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // mAdapter must be set here before the options menu is created, because the search
        // listeners call mAdapter.getFilter().
        mAdapter = new MyAdapter(this, getModels());
        recyclerView.setAdapter(mAdapter);
        // This call has to follow setAdapter, because layoutAnimation calls getAdapter() and would
        // hit a NullPointerException on a null adapter.
        layoutAnimation(recyclerView);
    }

    /**
     * Builds the fixed list of twelve categories, each a title plus a drawable id. Each title must
     * stay identical to a case label in MyAdapter's click switch, which compares exact strings, or
     * tapping that row opens nothing.
     */
    private ArrayList<Model> getModels() {
        ArrayList<Model> models = new ArrayList<>();

        // for adding the model
        Model m = new Model();
        m.setTitle("Santa Banta");
        m.setImage(R.drawable.santa_banta);
        models.add(m);

        // The variable gets a fresh Model before each add; reusing one instance would put the same
        // object in the list twelve times, all showing the last title.
        m = new Model();
        m.setTitle("Chatpate");
        m.setImage(R.drawable.chatpate);
        models.add(m);

        m = new Model();
        m.setTitle("Students");
        m.setImage(R.drawable.student);
        models.add(m);

        m = new Model();
        m.setTitle("Whatsapp");
        m.setImage(R.drawable.whatsapp);
        models.add(m);

        m = new Model();
        m.setTitle("Facebook");
        m.setImage(R.drawable.facebook);
        models.add(m);

        m = new Model();
        m.setTitle("Gf Bf");
        m.setImage(R.drawable.girlfriend);
        models.add(m);

        m = new Model();
        m.setTitle("Bhabhi");
        m.setImage(R.drawable.bhabhi);
        models.add(m);

        m = new Model();
        m.setTitle("Doctor");
        m.setImage(R.drawable.doctor);
        models.add(m);

        m = new Model();
        m.setTitle("Desi");
        m.setImage(R.drawable.desi);
        models.add(m);

        m = new Model();
        m.setTitle("Pyaar");
        m.setImage(R.drawable.husband);
        models.add(m);

        m = new Model();
        m.setTitle("Girls");
        m.setImage(R.drawable.girls);
        models.add(m);

        m = new Model();
        m.setTitle("Jija Saali");
        m.setImage(R.drawable.boyfriend);
        models.add(m);
        return models;
    }

    /**
     * Applies the slide-in layout animation. notifyDataSetChanged forces the rows to be bound and
     * laid out again, and scheduleLayoutAnimation makes that next layout pass play the animation.
     */
    private void layoutAnimation(RecyclerView recyclerView) {

        Context context = recyclerView.getContext();
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_slide_right);
        recyclerView.setLayoutAnimation(controller);
        recyclerView.getAdapter().notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();

    }

    /**
     * Null until onCreate assigns it; Java lets a field be declared after the methods that use it.
     */
    private MyAdapter mAdapter;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        MenuItem searchItem = menu.findItem(R.id.search_bar);
        // This cast assumes the search_bar item's action view is a SearchView.
        SearchView searchView = (SearchView) searchItem.getActionView();

        // Removes the default width cap so the expanded search field can fill the toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);

        // listening to search query text change
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // filter recycler view when query submitted
                mAdapter.getFilter().filter(query);
                // Returning false lets SearchView also run its default submit action after the
                // list is filtered.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // filter recycler view when text is changed
                mAdapter.getFilter().filter(query);
                // Filtering on every change updates the list on each keystroke; clearing the text
                // sends an empty query, which brings back the full list.
                return false;
            }
        });
        // Returning the superclass result lets the inflated menu be shown.
        return super.onCreateOptionsMenu(menu);
    }
}
