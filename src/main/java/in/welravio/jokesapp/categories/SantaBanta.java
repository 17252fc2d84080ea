/*
 * Category screen whose rows are the strings of R.array.santa_banta.
 */
package in.welravio.jokesapp.categories;

import in.welravio.jokesapp.R;

public class SantaBanta extends JokesActivity {
    public SantaBanta() {
        super(R.array.santa_banta);
    }
}
