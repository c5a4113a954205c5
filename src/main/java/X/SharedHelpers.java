package X;

/** Small helpers shared by the program's compiled coroutine bodies. */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    /** Thrown when a coroutine body is resumed at a label it does not have. */
    public static IllegalStateException illegalResumeState() {
        return new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }
}
