package X;

/** Told when a tab's toolbar is clicked. */
public interface ToolbarCallback {
    /**
     * Called on every click of the tab's toolbar.
     */
    void onToolbarClicked();
}
