/*
 * Category screen whose rows are the strings of R.array.facebook.
 */
package in.welravio.jokesapp.categories;

import in.welravio.jokesapp.R;

public class Facebook extends JokesActivity {
    public Facebook() {
        super(R.array.facebook);
    }
}
