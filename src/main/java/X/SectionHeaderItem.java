package X;

/** A header row that starts a section, titled by a string resource or a text. */
public class SectionHeaderItem extends ListItem {
    /** The title's string resource, or 0 when the title is given as text. */
    public final int titleRes;
    /**
     * The title as text, or null when the resource gives the title.
     */
    public final String title;
    public final boolean showDivider;

    public SectionHeaderItem(int titleRes) {
        this.titleRes = titleRes;
        this.title = null;
        // Headers titled by a resource never show the divider.
        this.showDivider = false;
    }

    public SectionHeaderItem(String title, boolean showDivider) {
        this.titleRes = 0;
        this.title = title;
        this.showDivider = showDivider;
    }
}
