package X;

/** The dispatcher a piece of work is sent to run on (e.g. bot messages, service 49353), as a coroutine context. */
public class DispatchContext extends CoroutineContext {
    /**
     * Only passes the context to CoroutineContext's constructor and adds no behaviour.
     */
    public DispatchContext(kotlin.coroutines.CoroutineContext context) {
        super(context);
    }
}
