package X;

/** Makes the contact info sheet's "view_contact" action row. */
public final class ViewContactItemFactory implements kotlin.jvm.functions.Function0<ListItem> {
    public static final ViewContactItemFactory INSTANCE = new ViewContactItemFactory();

    private ViewContactItemFactory() {
    }

    @Override
    public ListItem invoke() {
        return new ContactInfoActionItem("view_contact", null);
    }
}
