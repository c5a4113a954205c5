package X;

/** The events of an Android lifecycle (AndroidX's Lifecycle.Event), as the call banner tracks them. */
public enum LifecycleEvent {
    /**
     * Listed in the same order as AndroidX's Lifecycle.Event.
     */
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY
}
