/*
 * Category screen whose rows are the strings of R.array.whatsapp.
 */
package in.welravio.jokesapp.categories;

import in.welravio.jokesapp.R;

public class Whatsapp extends JokesActivity {
    public Whatsapp() {
        super(R.array.whatsapp);
    }
}
