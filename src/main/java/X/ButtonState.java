package X;

/** A button's state: its label, and whether it is enabled, visible and showing progress. */
public final class ButtonState {

    /** Enabled and visible, with the button's own label (0). */
    public static final ButtonState ENABLED = new ButtonState(0, true, true, false);

    /**
     * 0 means the button keeps its own label, as in ENABLED; otherwise this is a string resource.
     */
    public final int labelRes;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final boolean loading;

    /**
     * The flags are independent, and nothing stops a loading state from also being enabled.
     */
    public ButtonState(int labelRes, boolean isEnabled, boolean isVisible, boolean loading) {
        this.labelRes = labelRes;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.loading = loading;
    }

    public int getLabelRes() {
        return labelRes;
    }

    public boolean isLoading() {
        return loading;
    }
}
