package X;

/** Lookups of the application's dependencies for view models. */
public class ViewModelUtils {
    public static LazyProvider clockProvider() {
        // Each entry is looked up by its registered name, so the name must match exactly.
        return ServiceRegistry.lazyNamed("clock");
    }

    public static LazyProvider inputModeControllerLazy() {
        return ServiceRegistry.lazyNamed("inputModeController");
    }

    public static LazyProvider analyticsLoggerLazy() {
        return ServiceRegistry.lazyNamed("analyticsLogger");
    }

    public static LazyProvider abPropsLazy() {
        return ServiceRegistry.lazyNamed("abProps");
    }

    public static LazyProvider messageStoreLazy() {
        return ServiceRegistry.lazyNamed("messageStore");
    }

    public static LazyProvider dispatchersLazy() {
        return ServiceRegistry.lazyNamed("dispatchers");
    }

    public static LazyProvider userManagerLazy() {
        return ServiceRegistry.lazyNamed("userManager");
    }

    public static LazyProvider systemServicesLazy() {
        return ServiceRegistry.lazyNamed("systemServices");
    }

    /** The error a view model throws on a value that must not be null. */
    public static NullPointerException unexpectedNull() {
        // This is returned, not thrown, so callers write the throw themselves and the message
        // stays the same everywhere.
        return new NullPointerException("Unexpected null value");
    }

    /** The contact store, looked up on first use. */
    public static LazyProvider createLazy() {
        return ServiceRegistry.lazyNamed("contactStore");
    }

    /** Starts the suspend block in the scope (see CoroutineLauncher). */
    public static Job launch(kotlin.jvm.functions.Function2 block, kotlinx.coroutines.CoroutineScope scope) {
        // The argument order swaps here, because CoroutineLauncher takes the scope first.
        return CoroutineLauncher.launch(scope, block);
    }

    /** The string id as resolver gives it. */
    public static String getString(StringResolver resolver, int id) {
        // id must be a string resource that the resolver knows.
        return resolver.getString(id);
    }
}
