package X;

/** A section header of a list: its title and how many people the section counts. */
public class HeaderItem extends ListItem {
    public final String title;
    public final int count;

    /**
     * Stores title and count as given; count is not checked for negatives.
     */
    public HeaderItem(String title, int count) {
        this.title = title;
        this.count = count;
    }
}
