package X;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stores the chat's event messages: inserts new ones (directly or through the worker queue),
 * replaces an event by its edited copy, and tells the observers of each message added.
 */
public class EventMessageManager {

    /** Says whether messages may be sent to a chat (the user is still in it, it is not blocked). */
    public interface SendGate {
        boolean canSendTo(ContactJid chatJid);
    }

    /** The listeners told of each message added or replaced. */
    public static class Observers {
        public interface Listener {
            void onMessageAdded(Message<?> message);
        }

        /**
         * CopyOnWriteArrayList makes each notification loop over a snapshot. Listeners added or
         * removed during a call do not break the loop.
         */
        public final List<Listener> listeners = new CopyOnWriteArrayList<>();

        public void onMessageAdded(Message<?> message) {
            for (Listener listener : listeners) {
                // A listener that throws stops the ones after it from being told.
                listener.onMessageAdded(message);
            }
        }
    }

    /** The stored messages by key. */
    public final Map<MessageKey, Message<?>> store = new ConcurrentHashMap<>();
    public final Provider<SendGate> messageContextProvider;
    /** Runs the stores that come with a pending task, one after the other. */
    public final Executor workerQueue;
    public final Observers messageObservers = new Observers();

    public EventMessageManager(Provider<SendGate> messageContextProvider, Executor workerQueue) {
        this.messageContextProvider = messageContextProvider;
        this.workerQueue = workerQueue;
    }

    /** A manager that may send to every chat and runs its queued work on one background thread. */
    public EventMessageManager() {
        // The default gate allows every non-null chat jid. The single worker thread runs queued
        // stores in the order they were submitted.
        this(() -> chatJid -> chatJid != null, Executors.newSingleThreadExecutor());
    }

    /** Stores the message under its key; origin (the sending flow), when given, is kept on it. */
    public void insertMessage(Message<?> message, Object origin) {
        // An origin is kept only when it is an Integer and the message is a ChatMessage. Anything
        // else is ignored.
        if (origin instanceof Integer && message instanceof ChatMessage) {
            ((ChatMessage) message).origin = (Integer) origin;
        }
        // A message with an existing key replaces the stored one. ConcurrentHashMap throws on a
        // null key.
        store.put(message.key, message);
    }

    /** Replaces the stored event by its new copy, under the old one's key, and tells the observers. */
    public static void replace(EventMessageManager manager, EventMessage old, EventMessage replacement) {
        // The old entry is removed first, so a replacement under a different key leaves no old
        // entry behind. When the two keys are equal, the put restores it.
        manager.store.remove(old.key);
        manager.store.put(replacement.key, replacement);
        // The row id is copied before the observers run, so they see the replacement with the old
        // row id.
        replacement.rowId = old.rowId;
        manager.messageObservers.onMessageAdded(replacement);
    }
}
