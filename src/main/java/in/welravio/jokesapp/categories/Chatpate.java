/*
 * Android builds this screen through the no-arg constructor, listing R.array.chatpate.
 */
package in.welravio.jokesapp.categories;

import in.welravio.jokesapp.R;

public class Chatpate extends JokesActivity {
    public Chatpate() {
        super(R.array.chatpate);
    }
}
