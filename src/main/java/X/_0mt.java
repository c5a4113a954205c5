package X;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Makes lazily computed values (Kotlin's lazy). */
public final class _0mt {
    private _0mt() {
    }

    /** A value computed by initializer on first access; mode is the ordinal of LazyThreadSafetyMode. */
    public static _0mu A00(Integer mode, Function0<?> initializer) {
        // mode indexes values() as 0 SYNCHRONIZED, 1 PUBLICATION, 2 NONE; a null mode throws on
        // unboxing and 3 or more throws ArrayIndexOutOfBoundsException.
        return wrap(LazyKt.lazy(LazyThreadSafetyMode.values()[mode], initializer));
    }

    /** A value computed by initializer on first access, once even across threads. */
    public static _0mu A01(Function0<?> initializer) {
        // Kotlin's default mode, SYNCHRONIZED.
        return wrap(LazyKt.lazy(initializer));
    }

    private static _0mu wrap(kotlin.Lazy<?> lazy) {
        // Every method forwards to the Kotlin Lazy, so initialisation and caching follow its mode.
        return new _0mu() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }

            @Override
            public String toString() {
                return lazy.toString();
            }
        };
    }
}
