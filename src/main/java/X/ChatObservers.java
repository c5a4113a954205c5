package X;

import java.util.concurrent.CopyOnWriteArrayList;

/** The registered chat observers; each change is handed to all of them. */
public class ChatObservers {
    private final CopyOnWriteArrayList<ChatObserver> observers = new CopyOnWriteArrayList<>();

    public void registerObserver(ChatObserver observer) {
        // addIfAbsent keeps each observer once, so registering twice does not double its
        // notifications.
        observers.addIfAbsent(observer);
    }

    public void unregisterObserver(ChatObserver observer) {
        observers.remove(observer);
    }

    public void notifyChatChanged(Object chatJid) {
        // Iterates a snapshot, so an observer may unregister itself during a notification.
        for (ChatObserver observer : observers) {
            observer.onChatChanged(chatJid);
        }
    }
}
