package app.items;

/**
 * A category from the "Categories" array.
 */
public class CategoryItem {
    public String name;
    public String image;

    public CategoryItem(String name, String image) {
        this.name = name;
        this.image = image;
    }
}
