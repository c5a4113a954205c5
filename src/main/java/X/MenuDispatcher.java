package X;

/** The dispatcher menus are shown on: the main thread. */
public class MenuDispatcher extends CoroutineDispatcher {
    private static final android.os.Handler MAIN = new android.os.Handler(android.os.Looper.getMainLooper());

    public MenuDispatcher() {
        // Every task is posted to the main looper, even when already on the main thread.
        super(kotlinx.coroutines.ExecutorsKt.from(MAIN::post));
    }
}
