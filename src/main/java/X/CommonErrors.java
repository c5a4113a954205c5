package X;

/** The errors the composer's coroutine bodies throw. */
public final class CommonErrors {
    private CommonErrors() {
    }

    /** A coroutine body resumed in a state it never saved. */
    public static IllegalStateException resumeBeforeInvoke() {
        // This is the same wording that Kotlin's own coroutine bodies use for this case.
        return new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }
}
