package X;

/** Another of the program's names for a {@link CoroutineDispatcher}. */
public class TaskDispatcher extends CoroutineDispatcher {

    public TaskDispatcher(kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        super(dispatcher);
    }
}
