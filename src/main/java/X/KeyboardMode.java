package X;

/** How a view follows the keyboard: the insets animation callbacks it hands the keyboard's animations to. */
public final class KeyboardMode {
    /**
     * Each mode has its own registry; KeyboardHostView installs it on the view.
     */
    public final InsetsCallbackRegistry callbackRegistry = new InsetsCallbackRegistry();
}
