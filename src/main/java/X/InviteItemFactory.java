package X;

/** Makes the contact info sheet's "invite" action row. */
public final class InviteItemFactory implements kotlin.jvm.functions.Function0<ListItem> {
    public static final InviteItemFactory INSTANCE = new InviteItemFactory();

    private InviteItemFactory() {
    }

    @Override
    public ListItem invoke() {
        // Each call builds a new row, so the shared instance holds no state.
        return new ContactInfoActionItem("invite", null);
    }
}
