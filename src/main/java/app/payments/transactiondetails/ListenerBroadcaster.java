/*
 * Shared singleton that fans contact events out to every registered ContactEventListener. Each
 * notify method first asserts it runs on the main thread. It then walks the inherited observers
 * collection and calls one callback on each listener in iteration order, passing its argument
 * through unchanged. Several methods call a callback whose name differs from their own, so the
 * comments below give the callback listeners actually receive.
 */
package app.payments.transactiondetails;

import com.lanvedor.jid.UserJid;
import java.util.Collection;
import java.util.Iterator;

public class ListenerBroadcaster extends ObserverSet<ContactEventListener> {


    public static final ListenerBroadcaster instance = new ListenerBroadcaster();


    public void notifyRefresh() {
        Assertions.checkMainThread();
        Iterator it = super.observers.iterator();
        while (it.hasNext()) {
            ((ContactEventListener) it.next()).onContactsChanged();
        }
    }

    /**
     * This method delivers onStatusChanged.
     */
    public void notifyContactChanged(Chat chat) {
        Assertions.checkMainThread();
        Iterator it = super.observers.iterator();
        while (it.hasNext()) {
            ((ContactEventListener) it.next()).onStatusChanged(chat);
        }
    }

    /**
     * This method delivers onChatContactChanged.
     */
    public void notifyChatChanged(Chat chat) {
        Assertions.checkMainThread();
        Iterator it = super.observers.iterator();
        while (it.hasNext()) {
            ((ContactEventListener) it.next()).onChatContactChanged(chat);
        }
    }

    public void notifyUserBlocked(Chat chat) {
        Assertions.checkMainThread();
        Iterator it = super.observers.iterator();
        while (it.hasNext()) {
            ((ContactEventListener) it.next()).onUserBlocked(chat);
        }
    }

    public void notifyContactAdded(Chat chat) {
        Assertions.checkMainThread();
        Iterator it = super.observers.iterator();
        while (it.hasNext()) {
            ((ContactEventListener) it.next()).onContactAdded(chat);
        }
    }

    /**
     * This method delivers onProfileChanged for the given jid.
     */
    public void notifyContactRemoved(UserJid userJid) {
        Assertions.checkMainThread();
        Iterator it = super.observers.iterator();
        while (it.hasNext()) {
            ((ContactEventListener) it.next()).onProfileChanged(userJid);
        }
    }

    /**
     * This method delivers onUserContactChanged.
     */
    public void notifyParticipantAdded(UserJid peerJid) {
        Assertions.checkMainThread();
        Iterator it = super.observers.iterator();
        while (it.hasNext()) {
            ((ContactEventListener) it.next()).onUserContactChanged(peerJid);
        }
    }

    /**
     * This method delivers onUserChanged.
     */
    public void notifyParticipantRemoved(UserJid peerJid) {
        Assertions.checkMainThread();
        Iterator it = super.observers.iterator();
        while (it.hasNext()) {
            ((ContactEventListener) it.next()).onUserChanged(peerJid);
        }
    }

    /**
     * Every listener receives the same collection object.
     */
    public void notifyParticipantsChanged(Collection<UserJid> participants) {
        Assertions.checkMainThread();
        Iterator it = super.observers.iterator();
        while (it.hasNext()) {
            ((ContactEventListener) it.next()).onUsersChanged(participants);
        }
    }
}
