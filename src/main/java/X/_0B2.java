package X;

/** An action mode a screen started (AndroidX's ActionMode), as the screens' hooks receive it. */
public final class _0B2 {
    /**
     * AppCompat's action mode, not android.view.ActionMode.
     */
    public final androidx.appcompat.view.ActionMode mode;

    public _0B2(androidx.appcompat.view.ActionMode mode) {
        this.mode = mode;
    }
}
