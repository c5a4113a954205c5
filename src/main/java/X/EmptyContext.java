package X;

/** The empty coroutine context: adds nothing, so a launch keeps its scope's dispatcher and job. */
public class EmptyContext extends CoroutineContext {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
        // The private constructor keeps INSTANCE the only instance.
        super(kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
    }
}
