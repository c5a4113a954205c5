package X;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Makes the program's lazy values: over an injected provider, or over a Kotlin initializer. */
public class Lazies {

    /** A lazy over {@code provider}, asked once on first use. */
    public static LazyProvider lazy(Provider<?> provider) {
        return LazyProvider.lazy(provider);
    }

    /** A lazy whose value {@code initializer} makes on first use, guarded as {@code mode} says. */
    public static LazyProvider create(LazyMode mode, Function0<?> initializer) {
        // mode.mode picks Kotlin's locking: SYNCHRONIZED runs initializer once, while NONE does no
        // locking.
        kotlin.Lazy<?> lazy = LazyKt.lazy(mode.mode, initializer);
        // Wrapped again in a LazyProvider, whose own cache then keeps the first value read.
        return new LazyProvider(lazy::getValue);
    }

    /** A lazy value made by initializer on first use; mode is a LazyThreadSafetyMode ordinal. */
    public static LazyProvider create(Object mode, Function0<?> initializer) {
        // Whatever mode says, the result is LazyProvider.of's lazy, which locks its first read.
        return LazyProvider.of(initializer);
    }

    /** A lazy value made by initializer on first use (mode: a LazyThreadSafetyMode ordinal). */
    public static LazyProvider lazy(Object mode, Function0<?> initializer) {
        return LazyProvider.of(initializer);
    }
}
