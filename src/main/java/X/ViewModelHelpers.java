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

    /** A new dispatcher for a view model's background work. */
    public static CoroutineDispatcher2 createDispatcher() {
        return new CoroutineDispatcher2();
    }

    /** A new scope for a view model's work: main thread, one failing child not cancelling the others. */
    public static CoroutineScope createScope() {
        return CoroutineScope.of(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(MainDispatchers.main())));
    }
}
