package X;

/** Lookups and injections on the dependency graph used by the screens. */
public class ComponentAccessors {
    @SuppressWarnings("unchecked")
    public static <T> T getBase(Object component) {
        // The cast to T is unchecked, so a wrong T fails with ClassCastException where the result
        // is used, not here.
        return (T) ComponentUtils.locatorOf(component).resolve("base");
    }

    /** The node's clock, as a lazy handle (looked up on first use). */
    public static LazyProvider getClock(Object component) {
        ServiceLocator node = ComponentUtils.locatorOf(component);
        // node is captured now, but the "clock" lookup only runs when the lazy is first read.
        return LazyProvider.of((Provider<?>) () -> node.resolve("clock"));
    }

    @SuppressWarnings("unchecked")
    public static <T> T getAccessor(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("accessor");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getWaContext(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("waContext");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getBaseDependencies(Object component) {
        return (T) ComponentUtils.locatorOf(component).resolve("baseDependencies");
    }

    /** The main-thread task runner of the node given. */
    public static PlaybackPreferences providePlaybackPreferences(Object component) {
        // Looked up by class, not by name; the cast throws if another type is stored there.
        return (PlaybackPreferences) ComponentUtils.locatorOf(component).resolve(PlaybackPreferences.class);
    }
}
