/*
 * Public no-arg constructor lets Android create it; lists R.array.bhabhi jokes.
 */
package in.welravio.jokesapp.categories;

import in.welravio.jokesapp.R;

public class Bhabhi extends JokesActivity {
    public Bhabhi() {
        super(R.array.bhabhi);
    }
}
