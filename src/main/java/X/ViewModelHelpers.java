package X;

/** Lookups and injections on the dependency graph used by the screens. */
public class ViewModelHelpers {
    public static Object boxInt(int id) {
        return ServiceRegistry.get(id);
    }

    @SuppressWarnings("rawtypes")
    public static boolean isNotEmpty(java.util.Collection collection) {
        // A null collection throws NullPointerException; an empty one gives false.
        return !collection.isEmpty();
    }

    public static _1DU classReferenceOf(Class<?> type) {
        return _1DU.of(type);
    }

    /** A new dispatcher for a view model's background work. */
    public static CoroutineDispatcher2 createDispatcher() {
        return new CoroutineDispatcher2();
    }

    /** A new scope for a view model's work: main thread, one failing child not cancelling the others. */
    public static CoroutineScope createScope() {
        // SupervisorJob(null) has no parent, so no outer job cancels this scope; it lives until it
        // is cancelled itself.
        return CoroutineScope.of(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(MainDispatchers.main())));
    }

    /** A new app configuration. */
    public static AppConfig newAppConfig() {
        return new AppConfig();
    }

    /** The list editor's state flow, starting at the state. */
    public static MutableViewStateFlow mutableStateFlow(ViewState initial) {
        return new MutableViewStateFlow(initial);
    }

    /** The flow, read-only (kotlinx's asStateFlow); the first argument is unused. */
    public static ViewStateFlow readOnly(Object unused, MutableViewStateFlow flow) {
        // The result reads through to flow, so later updates show up, but callers cannot set
        // values through it.
        kotlinx.coroutines.flow.StateFlow<Object> view = kotlinx.coroutines.flow.FlowKt.asStateFlow(flow);
        return new ViewStateFlow() {
            @Override
            public Object getValue() {
                return view.getValue();
            }

            @Override
            public java.util.List<Object> getReplayCache() {
                return view.getReplayCache();
            }

            @Override
            @SuppressWarnings({"rawtypes", "unchecked"})
            public Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
                return view.collect(collector, continuation);
            }
        };
    }

    /** The favorites manager from its lazy. */
    @SuppressWarnings("unchecked")
    public static <T extends FavoriteManagerBase> T favoriteManager(Object lazy) {
        return ArrayListUtils.getFavoriteManager(lazy);
    }

    /** A view model made on first use from the owner's store and factory (see ArrayListUtils.createViewModelLazy). */
    public static LazyProvider createViewModelLazy(kotlin.jvm.functions.Function0<?> store, kotlin.jvm.functions.Function0<?> factory,
            kotlin.jvm.functions.Function0<?> extras, kotlin.reflect.KClass<?> modelClass) {
        // The arguments are passed in ArrayListUtils.viewModels' order, extras before factory,
        // which is not this method's order.
        return ArrayListUtils.viewModels(store, extras, factory, modelClass);
    }
}
