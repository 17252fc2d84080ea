/*
 * Robolectric tests that drive the app through whatever activity the manifest marks as launcher,
 * then work its toolbar, search box, row taps, category screens and navigation drawer. launch()
 * sets the shared fields home and list, so every test calls it before any helper. idle() moves the
 * main looper's clock forward, and search() polls until the asynchronously filtered rows are laid
 * out. The ad checks rely on the stubbed InterstitialAd, whose loaded flag changes only in loadAd
 * and show.
 */
package in.welravio.jokesapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app's jobs, each run from its launcher activity. A tall screen lays out all 12 rows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class HomeActivityTest {
    /**
     * Expected home-screen order. A title with its spaces removed is also the simple name of the
     * category activity that its row opens, so "Gf Bf" opens GfBf.
     */
    private static final String[] TITLES = {"Santa Banta", "Chatpate", "Students", "Whatsapp",
            "Facebook", "Gf Bf", "Bhabhi", "Doctor", "Desi", "Pyaar", "Girls", "Jija Saali"};
    /**
     * Kept index for index with TITLES, so JOKES[i] is the array that the screen opened from row i
     * must list.
     */
    private static final int[] JOKES = {R.array.santa_banta, R.array.chatpate, R.array.students, R.array.whatsapp,
            R.array.facebook, R.array.gf_bf, R.array.bhabhi, R.array.doctor, R.array.desi, R.array.pyaar, R.array.girls, R.array.jija_saali};

    /**
     * Null until launch() runs, then read by every helper and test.
     */
    private HomeActivity home;
    private RecyclerView list;

    /** Starts the activity that the manifest names as the launcher, as a launcher does. */
    private void launch() throws Exception {
        // setPackage limits the query to this app, so launchers of other installed apps can't
        // change the count.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0);
        // Zero or several launcher activities both fail here.
        assertEquals(1, found.size());
        Class<? extends Activity> launcher = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        // setup() runs the activity through create, start, resume and visible, so its views exist;
        // the cast fails if the launcher is not HomeActivity.
        home = (HomeActivity) Robolectric.buildActivity(launcher, intent).setup().get();
        list = home.findViewById(R.id.recyclerView);
        // Runs posted work so the RecyclerView has laid out its rows before a test counts
        // children.
        idle();
    }

    private static void idle() {
        // Advances the paused main looper's clock by one second and runs every task due by then,
        // delayed ones included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private List<String> shownTitles() {
        List<String> titles = new ArrayList<>();
        // Only attached children are read, so a row outside the viewport would be missing from the
        // result.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.modelTitle)).getText().toString());
        }
        return titles;
    }

    /** Types a query and waits for the filter, which runs on its own thread, to show its rows. */
    private List<String> search(String query, boolean submit, int expectedRows) throws InterruptedException {
        Toolbar toolbar = home.findViewById(R.id.toolBar);
        ((SearchView) toolbar.getMenu().findItem(R.id.search_bar).getActionView()).setQuery(query, submit);
        // Loops up to 100 times, sleeping 20 ms and then idling, until both the adapter count and
        // the attached rows equal expectedRows; both are checked because the count changes when
        // results are published and the children only after layout. If the cap is hit it returns
        // whatever is shown, and the caller's assertion fails.
        for (int i = 0; i < 100 && (list.getAdapter().getItemCount() != expectedRows || list.getChildCount() != expectedRows); i++) {
            Thread.sleep(20);
            idle();
        }
        return shownTitles();
    }

    @Test
    public void startShowsToolbarAndAllCategoriesInOrder() throws Exception {
        launch();
        Toolbar toolbar = home.findViewById(R.id.toolBar);
        assertEquals(home.getString(R.string.app_name), toolbar.getTitle().toString());
        assertNotNull(toolbar.getNavigationIcon());
        assertTrue(toolbar.getMenu().findItem(R.id.search_bar).isVisible());
        // A layout animation must be set on the list.
        assertNotNull(list.getLayoutAnimation());

        // All 12 rows are attached here, so shownTitles covers the whole list.
        assertEquals(12, list.getAdapter().getItemCount());
        assertArrayEquals(TITLES, shownTitles().toArray());
        for (int i = 0; i < list.getChildCount(); i++) {
            assertNotNull(((ImageView) list.getChildAt(i).findViewById(R.id.modelImage)).getDrawable());
        }
    }

    @Test
    public void searchFiltersByTitleIgnoringCase() throws Exception {
        launch();
        // On a device performFiltering runs on the filter's own thread: the rows shown stay as
        // they are until publishResults hands the result to the main thread.
        Filter filter = ((MyAdapter) list.getAdapter()).getFilter();
        // performFiltering is protected, so reflection is needed to call it outside the filter.
        Method performFiltering = filter.getClass().getDeclaredMethod("performFiltering", CharSequence.class);
        performFiltering.setAccessible(true);
        performFiltering.invoke(filter, "desi");
        assertEquals(12, list.getAdapter().getItemCount());
        // Matching ignores case and finds the text anywhere in a title: "SA" hits Santa Banta,
        // WhatSApp and Jija SAali and no other title.
        assertEquals(List.of("Santa Banta", "Whatsapp", "Jija Saali"), search("SA", false, 3));
        assertEquals(List.of("Girls"), search("gIrL", true, 1));
        // No title contains "xyz", so no rows remain.
        assertEquals(List.of(), search("xyz", false, 0));
        // An empty query brings back all 12 rows in their first order.
        assertArrayEquals(TITLES, search("", false, 12).toArray());
    }

    @Test
    public void tapOnRowOpensItsCategoryAlsoWhenFiltered() throws Exception {
        launch();
        for (int i = 0; i < TITLES.length; i++) {
            // getNextStartedActivity removes the intent it returns, so each check sees only the
            // start caused by this tap.
            list.getChildAt(i).performClick();
            String screen = "in.welravio.jokesapp.categories." + TITLES[i].replace(" ", "");
            assertEquals(screen, shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        // With Desi the only row, row 0 must open Desi and not Santa Banta, so a tap follows the
        // filtered list rather than the original positions.
        search("desi", false, 1);
        list.getChildAt(0).performClick();
        assertEquals("in.welravio.jokesapp.categories.Desi", shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachCategoryScreenShowsItsOwnJokes() throws Exception {
        launch();
        for (int i = 0; i < TITLES.length; i++) {
            list.getChildAt(i).performClick();
            Intent started = shadowOf(home).getNextStartedActivity();
            // The started screen is built from the very intent the tap produced.
            Activity screen = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
            // JokesActivity sets the ListView itself as content, so it is the only child of
            // android.R.id.content.
            ListView rows = (ListView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
            String[] jokes = home.getResources().getStringArray(JOKES[i]);
            assertEquals(TITLES[i], screen.getTitle().toString());
            assertEquals(jokes.length, rows.getAdapter().getCount());
            // The last joke is checked through the adapter, since its row may not be attached; the
            // first is checked through its row's text.
            assertEquals(jokes[jokes.length - 1], rows.getAdapter().getItem(jokes.length - 1));
            assertEquals(jokes[0], ((TextView) rows.getChildAt(0)).getText().toString());
        }
    }

    @Test
    public void drawerLinksShowAdOnceCloseDrawerAndOpenTheirUrl() throws Exception {
        launch();
        DrawerLayout drawer = home.findViewById(R.id.drawer);
        // Nothing draws here, so the test runs the drawer's slide, which a drawing pass would run.
        Runnable settle = () -> {
            idle();
            drawer.computeScroll();
            idle();
        };
        Toolbar toolbar = home.findViewById(R.id.toolBar);
        ArrayList<View> buttons = new ArrayList<>();
        // The navigation button is found by its content description.
        toolbar.findViewsWithText(buttons, toolbar.getNavigationContentDescription(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        buttons.get(0).performClick();
        settle.run();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        NavigationView navigation = home.findViewById(R.id.navigation_menu);
        // items, titles and urls are read in step by index.
        int[] items = {R.id.facebookPage, R.id.instagramPage, R.id.nav_privacy_policy, R.id.nav_terms_conditions, R.id.youtube};
        String[] titles = {"Facebook page", "Instagram page", "Privacy policy", "Terms and conditions", "YouTube"};
        String[] urls = {"https://www.facebook.com/examplejokespage", "https://www.instagram.com/examplejokespage",
                "https://jokesapp-blog.example/2020/10/privacy-policy-for-funny-jokes-chutkule.html",
                "https://jokesapp-blog.example/2020/10/terms-conditions-for-funny-jokes.html",
                "https://m.youtube.com/channel/EXAMPLE_CHANNEL_ID"};
        // The ad was loaded during launch, before any drawer link is tapped.
        assertTrue(home.interstitialAd.isLoaded());
        for (int i = 0; i < items.length; i++) {
            // Reopened each round because every link tap closes the drawer.
            drawer.openDrawer(GravityCompat.START);
            settle.run();
            assertEquals(titles[i], navigation.getMenu().findItem(items[i]).getTitle().toString());
            navigation.getMenu().performIdentifierAction(items[i], 0);
            settle.run();
            // Stays false after every tap: the first show() clears the stub's flag and the test
            // requires that nothing loads it again, so the ad shows at most once.
            assertFalse(home.interstitialAd.isLoaded());
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(urls[i], started.getDataString());
        }

        // With no app to handle the URL, startActivity throws and the activity carries on.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        navigation.getMenu().performIdentifierAction(R.id.youtube, 0);
        // The failed start leaves no intent recorded.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(home.isFinishing());
    }
}
