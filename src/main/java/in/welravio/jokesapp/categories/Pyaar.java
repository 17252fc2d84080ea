/*
 * Category screen whose rows are the strings of R.array.pyaar.
 */
package in.welravio.jokesapp.categories;

import in.welravio.jokesapp.R;

public class Pyaar extends JokesActivity {
    public Pyaar() {
        super(R.array.pyaar);
    }
}
