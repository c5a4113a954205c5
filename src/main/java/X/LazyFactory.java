package X;

/** Lookups and injections on the dependency graph used by the screens. */
public class LazyFactory {
    public static LazyProvider lazy(int id) {
        // The id is the registry's key. lazy, create and forKey all call
        // ServiceRegistry.lazyFor(id).
        return ServiceRegistry.lazyFor(id);
    }

    public static LazyProvider create(int id) {
        return ServiceRegistry.lazyFor(id);
    }

    public static LazyProvider forKey(int id) {
        return ServiceRegistry.lazyFor(id);
    }

    /** A lazy value made by initializer on first use. */
    public static LazyProvider create(kotlin.jvm.functions.Function0<?> initializer) {
        return LazyProvider.of(initializer);
    }

    /** A lazy value made by initializer on first use; the thread-safety mode is always synchronized. */
    public static LazyProvider createWithMode(Object mode, kotlin.jvm.functions.Function0<?> initializer) {
        // mode is not looked at. Every lazy made here locks its first read.
        return LazyProvider.of(initializer);
    }

    /** A lazy over the initializer; mode is Kotlin's LazyThreadSafetyMode ordinal (all are kept once made). */
    public static LazyProvider lazy(Object mode, kotlin.jvm.functions.Function0<?> initializer) {
        // Built directly rather than through LazyProvider.of, with the same result: a locked lazy
        // over initializer.
        return new LazyProvider(initializer::invoke);
    }

    /** A lazy value made by initializer on first use. */
    public static LazyProvider lazy(kotlin.jvm.functions.Function0<?> initializer) {
        return LazyProvider.of(initializer);
    }

    /** A lazy value made by the initializer on first use ({@code mode} is the thread-safety mode). */
    public static LazyProvider create(Object mode, kotlin.jvm.functions.Function0<?> initializer) {
        return LazyProvider.of(initializer);
    }

    /** A view model's state made by initializer on first use. */
    public static LazyViewModelOwner create(ViewModelStateInitializer initializer) {
        // LazyViewModelOwner locks its first read, so initializer runs once even when several
        // threads read at the same time.
        return new LazyViewModelOwner(initializer);
    }

    /** A view model's state made by initializer on first use (the mode is always synchronized). */
    public static LazyViewModelOwner create(Integer mode, ViewModelStateInitializer initializer) {
        // mode is not looked at. The owner always locks its first read.
        return new LazyViewModelOwner(initializer);
    }

    /** A lazy value made by the initializer on first use. */
    public static LazyProvider lazyOf(kotlin.jvm.functions.Function0<?> initializer) {
        // Same as lazy(initializer) and of; only the names differ.
        return lazy(initializer);
    }

    /** A lazy that runs the initializer on first read and keeps its value. */
    public static LazyProvider of(kotlin.jvm.functions.Function0<?> initializer) {
        return create(initializer);
    }

    /** A lazy value made by initializer on first use ({@code mode} is the thread-safety mode; all are kept once made). */
    public static LazyProvider lazyWithMode(Object mode, kotlin.jvm.functions.Function0<?> initializer) {
        return LazyProvider.of(initializer);
    }

    /** A lazy value made by initializer on first use ({@code mode} is the thread-safety mode; all are kept once made). */
    public static LazyProvider A00(Object mode, kotlin.jvm.functions.Function0<?> initializer) {
        // A00 and A01 give the same lazy as LazyProvider.of.
        return LazyProvider.of(initializer);
    }

    /** A lazy value made by initializer on first use. */
    public static LazyProvider A01(kotlin.jvm.functions.Function0<?> initializer) {
        return LazyProvider.of(initializer);
    }
}
