package X;

/** Where listeners for added messages are registered. */
public interface MessageListenerRegistry {
    /**
     * Listeners are typed Object, so nothing here checks at compile time what kind of listener is
     * passed.
     */
    void addListener(Object listener);
}
