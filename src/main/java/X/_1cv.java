package X;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** The marker a suspend function returns when it has suspended (Kotlin's CoroutineSingletons). */
public enum _1cv {
    COROUTINE_SUSPENDED;

    /** Kotlin's marker in place of this one, for values handed back to kotlinx-coroutines. */
    public static Object toKotlin(Object outcome) {
        return outcome == COROUTINE_SUSPENDED ? IntrinsicsKt.getCOROUTINE_SUSPENDED() : outcome;
    }

    /** This marker in place of Kotlin's, for values handed to the program's state machines. */
    public static Object fromKotlin(Object outcome) {
        return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? COROUTINE_SUSPENDED : outcome;
    }
}
