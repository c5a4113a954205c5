package X;

/** Makes the contact info sheet's "encryption" action row. */
public final class EncryptionItemFactory implements kotlin.jvm.functions.Function0<ListItem> {
    public static final EncryptionItemFactory INSTANCE = new EncryptionItemFactory();

    private EncryptionItemFactory() {
    }

    @Override
    public ListItem invoke() {
        // A new row on each call, always keyed "encryption".
        return new ContactInfoActionItem("encryption", null);
    }
}
