package X;

/** Makes the contact info sheet's "make_admin" action row. */
public final class MakeAdminItemFactory implements kotlin.jvm.functions.Function0<ListItem> {
    /**
     * Holds no state, so one shared instance serves every sheet.
     */
    public static final MakeAdminItemFactory INSTANCE = new MakeAdminItemFactory();

    private MakeAdminItemFactory() {
    }

    @Override
    public ListItem invoke() {
        // Makes a new row on each call, with the second argument left null.
        return new ContactInfoActionItem("make_admin", null);
    }
}
