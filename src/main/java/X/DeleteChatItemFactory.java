package X;

/** Makes the contact info sheet's "delete_chat" action row. */
public final class DeleteChatItemFactory implements kotlin.jvm.functions.Function0<ListItem> {
    public static final DeleteChatItemFactory INSTANCE = new DeleteChatItemFactory();

    private DeleteChatItemFactory() {
    }

    @Override
    public ListItem invoke() {
        // Each call makes a new row keyed "delete_chat"; INSTANCE is the only factory.
        return new ContactInfoActionItem("delete_chat", null);
    }
}
