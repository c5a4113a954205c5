package X;

/** The program's name for a Kotlin continuation: kotlin.coroutines.Continuation under the X names. */
public interface Continuation extends kotlin.coroutines.Continuation<Object> {

    /** A continuation usable under every one of the program's continuation names. */
    interface Handle extends CoroutineContinuation, SuspendContinuation, ContinuationHandle, _1cW {
    }
}
