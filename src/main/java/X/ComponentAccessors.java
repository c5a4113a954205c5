package X;

/** Lookups and injections on the dependency graph used by the screens. */
public class ComponentAccessors {
    @SuppressWarnings("unchecked")
    public static <T> T getBase(ViewModelOwner2 component) {
        return (T) component.resolve("base");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getClock(ViewModelOwner2 component) {
        return (T) component.resolve("clock");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getAccessor(ActivityComponent component) {
        return (T) component.resolve("accessor");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getWaContext(ParentComponent component) {
        return (T) component.resolve("waContext");
    }

    @SuppressWarnings("unchecked")
    public static <T> T getBaseDependencies(ActivityComponent component) {
        return (T) component.resolve("baseDependencies");
    }
}
