/*
 * Carries one AR effect session state as an event and hands it back unchanged through the
 * interface getter.
 */
package X;

/** The AR effect session changed to sessionState. */
public class ArEffectSessionChangedEvent implements ArEffectSessionEvent {
    public final ArEffectSessionState sessionState;

    public ArEffectSessionChangedEvent(ArEffectSessionState sessionState) {
        // A null state is stored unchecked.
        this.sessionState = sessionState;
    }

    @Override
    public ArEffectSessionState getSessionState() {
        return sessionState;
    }
}
