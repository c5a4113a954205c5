package X;

/** Lookups and injections on the dependency graph used by the screens. */
public class ViewModelHelpers {
    public static Object boxInt(int id) {
        return ServiceRegistry.get(id);
    }

    @SuppressWarnings("rawtypes")
    public static boolean isNotEmpty(java.util.Collection collection) {
        return !collection.isEmpty();
    }

    public static kotlin.jvm.internal.ClassReference classReferenceOf(Class<?> type) {
        return new kotlin.jvm.internal.ClassReference(type);
    }
}
