package X;

/** Makes the contact info sheet's "group_invite" action row. */
public final class GroupInviteItemFactory implements kotlin.jvm.functions.Function0<ListItem> {
    public static final GroupInviteItemFactory INSTANCE = new GroupInviteItemFactory();

    private GroupInviteItemFactory() {
    }

    @Override
    public ListItem invoke() {
        // Each call makes a new item, with a null second argument.
        return new ContactInfoActionItem("group_invite", null);
    }
}
