package X;

/** Makes the contact info sheet's "community" action row. */
public final class CommunityItemFactory implements kotlin.jvm.functions.Function0<ListItem> {
    public static final CommunityItemFactory INSTANCE = new CommunityItemFactory();

    private CommunityItemFactory() {
    }

    @Override
    public ListItem invoke() {
        // Each call makes a new row, although the factory itself is one shared instance.
        return new ContactInfoActionItem("community", null);
    }
}
