package X;

/**
 * The GraphQL client (service 33577) with the bots' switch on it. With no flag server the switch
 * is off: immersive bots' background images are not fetched.
 */
public class BotFeatureFlags extends GraphqlClient {
    /** Whether the immersive bots' background images are fetched. */
    public boolean isEnabled() {
        // Always false, so callers gating the background fetch on it never fetch.
        return false;
    }
}
