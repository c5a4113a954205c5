package X;

/** Recomputes a view's UI state when asked: runs the refresh it was built with. */
public class ViewStateHelper {
    private final Runnable refreshAction;

    public ViewStateHelper(Runnable refreshAction) {
        this.refreshAction = refreshAction;
    }

    /** Refreshes the helper's UI state; reason (may be null) is what triggered it. */
    public static void refresh(Object reason, ViewStateHelper helper) {
        // Runs the action on the calling thread before returning; a null helper throws
        // NullPointerException.
        helper.refreshAction.run();
    }
}
