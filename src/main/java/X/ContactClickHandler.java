package X;

/** A chat row's click action in the list editor: the chat and the view model it belongs to. */
public final class ContactClickHandler {
    public final ChatInfo chat;
    public final Object viewModel;

    /**
     * Both values are held as given, and neither is checked.
     */
    public ContactClickHandler(ChatInfo chat, Object viewModel) {
        this.chat = chat;
        this.viewModel = viewModel;
    }
}
