package X;

/** The host of a container: the view it lays out. */
public final class KeyboardHost {
    public final KeyboardHostView view;

    public KeyboardHost(KeyboardHostView view) {
        // KeyboardInsetsCallback reads this view's root window insets.
        this.view = view;
    }
}
