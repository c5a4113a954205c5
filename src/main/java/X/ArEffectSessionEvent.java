package X;

/** An event of the AR effect session, carrying the session's state after it. */
public interface ArEffectSessionEvent extends ArEffectsEvent {
    /**
     * Every session event carries the state it leads to.
     */
    ArEffectSessionState getSessionState();
}
