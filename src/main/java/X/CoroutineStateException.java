package X;

/** A suspend function's state machine resumed in a state it never saved. */
public class CoroutineStateException extends IllegalStateException {
    public CoroutineStateException() {
        // The message is the same as CoroutineExceptions.resumeBeforeInvoke's, but this is a
        // distinct type that a catch block can tell apart.
        super("call to 'resume' before 'invoke' with coroutine");
    }
}
