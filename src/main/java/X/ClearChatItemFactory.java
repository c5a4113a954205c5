package X;

/** Makes the contact info sheet's "clear_chat" action row. */
public final class ClearChatItemFactory implements kotlin.jvm.functions.Function0<ListItem> {
    /**
     * Stateless, so one shared instance serves; each invoke makes a new row.
     */
    public static final ClearChatItemFactory INSTANCE = new ClearChatItemFactory();

    private ClearChatItemFactory() {
    }

    @Override
    public ListItem invoke() {
        return new ContactInfoActionItem("clear_chat", null);
    }
}
