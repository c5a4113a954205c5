package common;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Makes the gallery's lazy values: each runs its initializer once, on first read. */
public final class LazyFactory {
    private LazyFactory() {
    }

    /** A thread-safe lazy value of the initializer. */
    public static LazyValue create(Function0<?> initializer) {
        // A Kotlin lazy without a mode is synchronized, so the initializer runs at most once even
        // when threads race.
        return new Impl(kotlin.LazyKt.lazy(initializer));
    }

    /** A lazy value of the initializer with the given thread-safety mode. */
    public static LazyValue createWithMode(Object mode, Function0<?> initializer) {
        // Anything that is not a LazyThreadSafetyMode, null included, falls back to synchronized.
        LazyThreadSafetyMode safety = mode instanceof LazyThreadSafetyMode ? (LazyThreadSafetyMode) mode
            : LazyThreadSafetyMode.SYNCHRONIZED;
        return new Impl(kotlin.LazyKt.lazy(safety, initializer));
    }

    /** A LazyValue over a Kotlin lazy; it is a Kotlin Lazy too, so the program's lazy readers take it. */
    static final class Impl implements LazyValue, kotlin.Lazy<Object> {
        private final kotlin.Lazy<?> lazy;

        /**
         * Every read is delegated to the wrapped lazy, so its thread-safety mode decides how often
         * the initializer can run.
         */
        Impl(kotlin.Lazy<?> lazy) {
            this.lazy = lazy;
        }

        @Override
        public Object getValue() {
            return lazy.getValue();
        }

        @Override
        public boolean isInitialized() {
            return lazy.isInitialized();
        }
    }
}
