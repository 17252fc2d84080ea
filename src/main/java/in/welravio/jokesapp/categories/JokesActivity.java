/*
 * A subclass hands its string-array resource id to the constructor, and onCreate builds a ListView
 * in code, backed by an ArrayAdapter over that array, with no layout file.
 */
package in.welravio.jokesapp.categories;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A category screen: its jokes, one to a row, read from the string array that the category names.
 */
public abstract class JokesActivity extends AppCompatActivity {
    private final int jokes;

    /**
     * Package-private, so every subclass lives in this package and gives Android a public no-arg
     * constructor.
     */
    JokesActivity(int jokes) {
        this.jokes = jokes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, getResources().getStringArray(jokes)));
        setContentView(listView);
    }
}
