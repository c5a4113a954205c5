package X;

/** A screen that sends channel admin invites: the channel, the invite text and the invitees. */
public interface AdminInviteSendListener {
    /**
     * A raw list, so the invitee type is not checked.
     */
    void onSend(NewsletterJid newsletterJid, String caption, java.util.List invitees);
}
