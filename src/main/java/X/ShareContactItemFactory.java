package X;

/** Makes the contact info sheet's "share_contact" action row. */
public final class ShareContactItemFactory implements kotlin.jvm.functions.Function0<ListItem> {
    /**
     * One shared instance; each invoke still makes a new row.
     */
    public static final ShareContactItemFactory INSTANCE = new ShareContactItemFactory();

    private ShareContactItemFactory() {
    }

    @Override
    public ListItem invoke() {
        return new ContactInfoActionItem("share_contact", null);
    }
}
