package X;

/**
 * Whether chats taken out of the muted lists are also removed from those lists in the repository
 * (the muted-lists feature); with no flag server it is at its default, off, unless switched on.
 */
public class MutedListsConfig extends ExperimentConfig {
    /**
     * Volatile, so a switch made on one thread is seen by isEnabled on others.
     */
    public volatile boolean enabled;

    @Override
    public boolean isEnabled() {
        return enabled;
    }
}
