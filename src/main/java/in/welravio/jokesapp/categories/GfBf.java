/*
 * Category screen whose rows are the strings of R.array.gf_bf.
 */
package in.welravio.jokesapp.categories;

import in.welravio.jokesapp.R;

public class GfBf extends JokesActivity {
    public GfBf() {
        super(R.array.gf_bf);
    }
}
