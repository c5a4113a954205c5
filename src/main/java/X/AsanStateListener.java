package X;

/** A component told of the application's start: at init, after it, and on the background init. */
public interface AsanStateListener {
    void onInit();

    void onPostInit();

    /**
     * The background one; keep work that needs the main thread out of it.
     */
    void onAsyncInit();
}
