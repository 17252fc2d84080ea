/*
 * Category screen whose rows are the strings of R.array.desi.
 */
package in.welravio.jokesapp.categories;

import in.welravio.jokesapp.R;

public class Desi extends JokesActivity {
    public Desi() {
        super(R.array.desi);
    }
}
