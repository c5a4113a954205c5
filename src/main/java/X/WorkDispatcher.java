package X;

/** Another of the program's names for a {@link CoroutineDispatcher}. */
public class WorkDispatcher extends CoroutineDispatcher {

    public WorkDispatcher(kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        // Takes the kotlinx dispatcher and hands it on to CoroutineDispatcher.
        super(dispatcher);
    }
}
