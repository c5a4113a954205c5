package X;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The marker a suspend function returns when it has suspended (Kotlin's CoroutineSingletons),
 * under its obfuscated name. A class rather than an enum, so that it can join the program's other
 * marker name as one object.
 */
public final class _1cv {
    public static final _1cv COROUTINE_SUSPENDED = new _1cv();

    private _1cv() {
    }

    /** Kotlin's marker in place of this one, for values handed back to kotlinx-coroutines. */
    public static Object toKotlin(Object outcome) {
        return outcome == COROUTINE_SUSPENDED ? IntrinsicsKt.getCOROUTINE_SUSPENDED() : outcome;
    }

    /** This marker in place of Kotlin's, for values handed to the program's state machines. */
    public static Object fromKotlin(Object outcome) {
        return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? COROUTINE_SUSPENDED : outcome;
    }

    @Override
    public String toString() {
        return "COROUTINE_SUSPENDED";
    }
}
