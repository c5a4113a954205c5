package app.payments.transactiondetails;

import com.lanvedor.jid.UserJid;

import java.util.List;

/** Told when chats are added or updated and when groups change; each method does nothing here. */
public abstract class ChatNotificationListener {
    /**
     * Subclasses override only the events they need.
     */
    public void notifyChatAdded(Chat chat) {
    }

    public void notifyChatUpdated(Chat chat, PaymentTransactionKey lastMessageKey) {
    }

    public void notifyGroupsUpdated(List<UserJid> groups, PaymentTransactionKey lastMessageKey) {
    }
}
