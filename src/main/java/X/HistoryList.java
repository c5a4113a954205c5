/*
 * Each walk builds a fresh snapshot: it reads the store's chats, keeps the active ones that have
 * an address, and sorts them by last activity. Store changes show only on the next walk.
 */
package X;

import app.payments.transactiondetails.Chat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** The recent-chats history, newest first: read from the chat store's activity each time it is walked. */
public final class HistoryList implements Iterable<HistoryEntry> {
    private final ChatStore chatStore;

    public HistoryList(ChatStore chatStore) {
        this.chatStore = chatStore;
    }

    @Override
    public Iterator<HistoryEntry> iterator() {
        List<HistoryEntry> entries = new ArrayList<>();
        for (Chat chat : chatStore.getChats()) {
            if (chat != null && chat.getJid() != null && chatStore.isActive(chat)) {
                entries.add(new HistoryEntry(chat.getJid(), chatStore.getLastActivity(chat)));
            }
        }
        // Comparing b before a puts larger timestamps first, e.g. 300, 200, 100. Equal times keep
        // store order.
        entries.sort((a, b) -> Long.compare(b.timestamp, a.timestamp));
        return entries.iterator();
    }
}
