package X;

/** A row's leading avatar thumbnail taken from the chat the media was sent in. */
public final class ContactAvatarSource {
    public final CommunityMediaViewModel viewModel;
    public final Object chat;
    public final ContactJid chatJid;

    /**
     * The values are only held. chat and chatJid are not checked against each other.
     */
    public ContactAvatarSource(CommunityMediaViewModel viewModel, Object chat, ContactJid chatJid) {
        this.viewModel = viewModel;
        this.chat = chat;
        this.chatJid = chatJid;
    }
}
