package X;

/** Lookups and injections on the dependency graph used by the screens. */
public class ComponentFactory {
    @SuppressWarnings("unchecked")
    public static <T> T A0c(ViewModelOwner2 component) {
        return (T) component.resolve("a0c");
    }
}
