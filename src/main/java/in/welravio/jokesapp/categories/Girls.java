/*
 * Category screen whose rows are the strings of R.array.girls.
 */
package in.welravio.jokesapp.categories;

import in.welravio.jokesapp.R;

public class Girls extends JokesActivity {
    public Girls() {
        super(R.array.girls);
    }
}
