package X;

/** Another of the program's names for a {@link CoroutineScopeHolder}. */
public class ScopeProvider extends CoroutineScopeHolder {

    public ScopeProvider(kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        super(dispatcher);
    }
}
