/*
 * Category screen whose rows are the strings of R.array.students.
 */
package in.welravio.jokesapp.categories;

import in.welravio.jokesapp.R;

public class Students extends JokesActivity {
    public Students() {
        super(R.array.students);
    }
}
