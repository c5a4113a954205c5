package X;

/** Lookups and injections on the dependency graph used by the screens. */
public class ViewModelHelpers {
    public static Object boxInt(int id) {
        return ServiceRegistry.get(id);
    }
}
