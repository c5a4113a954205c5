package X;

import app.payments.transactiondetails.Chat;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** The user's recent chats, newest activity first, as the pickers suggest them. */
public class RecentChatsProvider {
    private final ChatStore store;

    public RecentChatsProvider() {
        this(ChatStore.getInstance());
    }

    public RecentChatsProvider(ChatStore store) {
        this.store = store;
    }

    /** The addresses of the chats that are not archived, by last activity, newest first. */
    public List getChats() {
        List<Chat> chats = new ArrayList<>();
        for (Chat chat : store.getChats()) {
            // Chats without a jid are dropped so the returned list holds no nulls, and archived
            // chats are never suggested.
            if (chat.getJid() != null && !store.isArchived(chat)) {
                chats.add(chat);
            }
        }
        // Sorting happens before mapping to jids because last activity is looked up per chat;
        // List.sort is stable, so ties keep store order.
        chats.sort(Comparator.comparingLong((Chat chat) -> store.getLastActivity(chat)).reversed());
        List<ContactJid> jids = new ArrayList<>();
        for (Chat chat : chats) {
            jids.add(chat.getJid());
        }
        return jids;
    }
}
