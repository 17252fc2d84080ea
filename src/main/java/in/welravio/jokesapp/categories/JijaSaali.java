/*
 * Category screen whose rows are the strings of R.array.jija_saali.
 */
package in.welravio.jokesapp.categories;

import in.welravio.jokesapp.R;

public class JijaSaali extends JokesActivity {
    public JijaSaali() {
        super(R.array.jija_saali);
    }
}
