package X;

/** The list editor's footer row. */
public final class FooterItem extends ListItem {
    /**
     * The one shared instance; the private constructor keeps it the only footer, so identity
     * checks work.
     */
    public static final FooterItem INSTANCE = new FooterItem();

    private FooterItem() {
    }
}
