package app.tips.core.common.model;

/** One entry of a menu or of a tip: its title, its image and, for a tip, its text. */
public class ItemData {
    public String title;
    public int imageRes;
    public String description;

    public ItemData(String title, int imageRes) {
        // A menu entry has no text, so description is null; readers must allow for that.
        this(title, imageRes, null);
    }

    public ItemData(String title, int imageRes, String description) {
        this.title = title;
        this.imageRes = imageRes;
        this.description = description;
    }
}
