/*
 * Callback through which MyHolder reports a tapped row and its position to MyAdapter.
 */
package in.welravio.jokesapp;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View view, int position);
}
