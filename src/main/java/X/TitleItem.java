package X;

/** A list screen's title row, from a string resource. */
public class TitleItem extends ListItem {
    /**
     * String resource id of the title text.
     */
    public final int titleRes;

    public TitleItem(int titleRes) {
        this.titleRes = titleRes;
    }
}
