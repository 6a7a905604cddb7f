package app.items;

/**
 * An entry of the "More" array: a link to read further.
 */
public class MoreItem {
    public String title;
    public String image;
    public String link;

    public MoreItem(String title, String image, String link) {
        this.title = title;
        this.image = image;
        this.link = link;
    }
}
