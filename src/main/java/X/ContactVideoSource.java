package X;

/** A row's leading video thumbnail taken from the chat the media was sent in. */
public final class ContactVideoSource {
    public final CommunityMediaViewModel viewModel;
    public final Object chat;
    public final ContactJid chatJid;

    /**
     * All three are stored as given. Nothing here checks that chatJid belongs to chat.
     */
    public ContactVideoSource(CommunityMediaViewModel viewModel, Object chat, ContactJid chatJid) {
        this.viewModel = viewModel;
        this.chat = chat;
        this.chatJid = chatJid;
    }
}
