package X;

/** An activity whose toolbar the selected tab shows or hides. */
public interface ToolbarVisibilityHost {
    /**
     * visible shows or hides the toolbar; animate chooses whether the change is animated.
     */
    void setToolbarVisible(boolean visible, boolean animate);
}
