package X;

/** Context wrappers and view-model access for fragments. */
public class FragmentSupport {
    /** The context wrapper tying base to fragment. */
    public static FragmentContextWrapper createContextWrapper(android.content.Context base, androidx.fragment.app.Fragment fragment) {
        return new FragmentContextWrapper(base, fragment);
    }

    /** The view-model provider of fragment, through its default factory. */
    public static androidx.lifecycle.ViewModelProvider getViewModelProvider(androidx.fragment.app.Fragment fragment) {
        // Each call makes a new provider, but models live in the fragment's store, so repeated
        // calls return the same instance per class.
        return new androidx.lifecycle.ViewModelProvider(fragment);
    }

    /** Throws for a late-initialised member read before it was set. */
    public static void throwUninitialized() {
        // Always throws, so a call never returns normally.
        throw new kotlin.UninitializedPropertyAccessException("lateinit property has not been initialized");
    }

    /** A view model made on first use from the given store, with the given factory. */
    public static LazyProvider viewModelLazy(kotlin.jvm.functions.Function0<?> store, kotlin.jvm.functions.Function0<?> extras,
            kotlin.jvm.functions.Function0<?> factory, kotlin.reflect.KClass<?> modelClass) {
        // Passes factory before extras, the reverse of this method's parameter order.
        return ArrayListUtils.createViewModelLazy(store, factory, extras, modelClass);
    }

    /** The Kotlin class of a Java class. */
    public static _1DU kotlinClassOf(Class<?> type) {
        return _1DU.of(type);
    }
}
