package X;

/** Small helpers of the suspend state machines. */
public final class Utils {
    private Utils() {}

    /** The error of a state machine resumed at a label it does not have. */
    public static IllegalStateException illegalLabelException() {
        // The message matches the one Kotlin's own suspend state machines throw.
        return new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }
}
