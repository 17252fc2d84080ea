/*
 * Holds one home-screen row: its title text and drawable resource id, with plain getters and
 * setters and no checks, so title starts null and image 0.
 */
package in.welravio.jokesapp;

/**
 * One joke category on the home screen: its title and its image resource id.
 */
public class Model {
    private String title;
    private int image;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
