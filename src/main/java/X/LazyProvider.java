package X;

/** The program's one lazy dependency, under every name the files give it. */
public class LazyProvider extends LazyInstance implements InjectedLazy, common.InjectedProvider, LazyHolder, LazyDependency, DependencyLazy, _00H, _0tK, _2kK, _1oW, _6dA,
        DependencyProvider, ViewModelLazy, ViewModelHolder, common.LazyHandle, common.ServiceLazy, Lazy, InjectedValue, LazyValue, LazyRef, LazyService, _0mu<Object>,
        CommentSelectionHelper {

    public LazyProvider(Provider<?> provider) {
        super(provider);
    }

    @Override
    public Object getValue() {
        // getValue and get share LazyInstance's cache, so Kotlin callers and provider callers see
        // one value.
        return get();
    }

    /** A lazy over provider; an existing lazy is handed back as it is. */
    public static LazyProvider lazy(Provider<?> provider) {
        // An existing LazyProvider is handed back rather than wrapped, so its caches never nest.
        return provider instanceof LazyProvider ? (LazyProvider) provider : new LazyProvider(provider);
    }

    public static LazyProvider of(Provider<?> provider) {
        return lazy(provider);
    }

    /** A lazy over a Kotlin initializer. */
    public static LazyProvider of(kotlin.jvm.functions.Function0<?> initializer) {
        // The initializer runs inside the locked first get and never again.
        return new LazyProvider(initializer::invoke);
    }

    public static LazyProvider lazyFrom(Provider<?> provider) {
        return lazy(provider);
    }
}
