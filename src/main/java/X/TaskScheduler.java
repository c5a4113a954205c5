package X;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Runs the AI discovery feed's background tasks on one thread, and keeps the listeners waiting for
 * a bot message to be added.
 */
public class TaskScheduler implements MessageListenerRegistry {
    /** Task 9: getting the voice session ready before a voice chat. */
    public static final int PREPARE_VOICE = 9;

    /**
     * A single thread, so tasks run one at a time in the order submitted.
     */
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();
    /** How many times the voice session was made ready. */
    public volatile int voicePreparations;

    @Override
    public void addListener(Object listener) {
        // addIfAbsent means a listener added twice is still told only once.
        listeners.addIfAbsent(listener);
    }

    public void removeListener(Object listener) {
        listeners.remove(listener);
    }

    /** Runs task {@code id}. */
    public void runTask(int id) {
        if (id == PREPARE_VOICE) {
            // Only task 9 has an effect; other ids do nothing.
            voicePreparations++;
        }
    }

    /** A message was added to the chat with {@code chatJid}: the waiting listeners hear of it. */
    public void notifyMessageAdded(Object chatJid) {
        for (Object listener : listeners) {
            // Listeners of other kinds stay registered but are skipped here.
            if (listener instanceof MessageAddedListener) {
                ((MessageAddedListener) listener).onMessageAdded(chatJid);
            }
        }
    }
}
