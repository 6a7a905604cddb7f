package app.items;

/**
 * A guide from the "Data" array. View type 0 is a guide row, 1 a placeholder row.
 * Two guides are equal when their ids are equal.
 */
public class GuideItem {
    public int id;
    public String categoryName;
    public String title;
    public String image;
    public String link;
    public String description;
    public int viewType;

    public GuideItem() {
    }

    public GuideItem(int id, String categoryName, String title, String image, String link, String description) {
        this.id = id;
        this.categoryName = categoryName;
        this.title = title;
        this.image = image;
        this.link = link;
        this.description = description;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof GuideItem && ((GuideItem) obj).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
