package X;

/** The caller's block that fills a messaging-funnel event builder (action, state, message type …). */
public interface EventInitializer {
    /**
     * This fills the given builder in place. Sending the built event is left to the caller.
     */
    void invoke(EventBuilder builder);
}
