package X;

/** The main-thread dispatcher, as the screens' UI work is handed to it. */
public class UiDispatcher extends CoroutineDispatcher {
    public UiDispatcher() {
        // Hands all work to the main thread, so blocking work here freezes the UI.
        super(kotlinx.coroutines.Dispatchers.getMain());
    }
}
