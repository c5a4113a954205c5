package X;

/** The list editor's leading row (the name field). */
public final class LeadingItem extends ListItem {
    /**
     * The single shared row. The private constructor keeps it the only instance.
     */
    public static final LeadingItem INSTANCE = new LeadingItem();

    private LeadingItem() {
    }
}
