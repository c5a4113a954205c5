package X;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The per-chat settings that screens show (translation among them): a chat whose settings were
 * written is marked for refresh, and listeners are told when the settings changed.
 */
public class ConversationSettings extends SubgroupDescriptionHelper {
    /** Told when settings changed; reason says which kind of change (1: a chat's settings). */
    public interface Listener {
        void onSettingsChanged(int reason, Set<ContactJid> refreshedChats);
    }

    /**
     * A copy-on-write list lets a listener add or remove listeners while notifyChanged is looping,
     * because the loop walks a snapshot and never sees the change.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final Set<ContactJid> pendingRefresh = ConcurrentHashMap.newKeySet();

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /** Marks the chat's cached settings stale, so the next notification hands it on. */
    public void refreshChat(ContactJid chat) {
        pendingRefresh.add(chat);
    }

    /** Tells every listener of the change, with the chats refreshed since the last notification. */
    public void notifyChanged(int reason) {
        // The chats are copied and then only the copied ones are removed. A chat marked by
        // refreshChat after the copy stays pending for the next notification, where clear() would
        // lose it.
        Set<ContactJid> chats = ConcurrentHashMap.newKeySet();
        chats.addAll(pendingRefresh);
        pendingRefresh.removeAll(chats);
        for (Listener listener : listeners) {
            // Every listener gets the same set. It is empty, never null, when no chat was marked.
            listener.onSettingsChanged(reason, chats);
        }
    }
}
