package in.welravio.jokesapp;

import android.view.View;

/**
 * Row tap callback with an empty default body. MyAdapter overrides it for each bound row.
 */
class ItemClickListener {
    public void onItemClick(View view, int position) {
    }
}
