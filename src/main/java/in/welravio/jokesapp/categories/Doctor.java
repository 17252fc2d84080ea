/*
 * Category screen whose rows are the strings of R.array.doctor.
 */
package in.welravio.jokesapp.categories;

import in.welravio.jokesapp.R;

public class Doctor extends JokesActivity {
    public Doctor() {
        super(R.array.doctor);
    }
}
