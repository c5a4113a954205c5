package X;

/**
 * The community the onboarding flow is about (its name and id once the user has named it), kept
 * by the application and read lazily by the screens that log the flow's events.
 */
public class CommunityContext implements common.LazyHandle {
    /** The community's name, or null before it has one. */
    public volatile String communityName;
    /** The community's id, or null before it is created. */
    public volatile Integer communityId;

    @Override
    public Object get() {
        // The context is its own lazy value: get and getValue both return this, and it always
        // counts as initialized.
        return this;
    }

    @Override
    public Object getValue() {
        return this;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    /** The context that a lazy handle (or the context itself) holds. */
    public static CommunityContext of(Object lazy) {
        // This accepts either a handle or the context itself; any other value throws
        // ClassCastException, and null is returned as null.
        Object value = lazy instanceof common.LazyHandle ? ((common.LazyHandle) lazy).get() : lazy;
        return (CommunityContext) value;
    }
}
