/*
 * Gives every contact and chat callback an empty body, so a subclass overrides only the events it
 * needs; callbacks carry a Chat, one UserJid or a collection of them, and none returns a value.
 */
package app.payments.transactiondetails;

import com.lanvedor.jid.UserJid;

import java.util.Collection;

/** Hears the changes of contacts that ListenerBroadcaster sends; each method does nothing here. */
public abstract class ContactEventListener {
    public void onContactsChanged() {
    }

    public void onRefresh() {
    }

    public void onStatusChanged(Chat chat) {
    }

    public void onChatContactChanged(Chat chat) {
    }

    public void onChatUpdated(Chat chat) {
    }

    public void onUserBlocked(Chat chat) {
    }

    public void onContactAdded(Chat chat) {
    }

    public void onProfileChanged(UserJid userJid) {
    }

    public void onContactUpdated(UserJid userJid) {
    }

    public void onUserContactChanged(UserJid userJid) {
    }

    public void onUserChanged(UserJid userJid) {
    }

    /**
     * Receives several users at once; this default does not forward to onUserChanged, so a
     * subclass overriding only that misses batch changes.
     */
    public void onUsersChanged(Collection<UserJid> userJids) {
    }
}
