package X;

/** The default context of a launch: the empty context, so the scope's own dispatcher runs it. */
public class DefaultContext extends CoroutineContext {
    public static final DefaultContext INSTANCE = new DefaultContext();

    private DefaultContext() {
        // Empty, so the scope's dispatcher and job are used unchanged.
        super(kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
    }
}
