package X;

import android.app.Dialog;
import android.content.Context;

/** A fragment's dialog whose back presses go first to the callbacks of its back-press dispatcher. */
public class DialogFragmentHolder extends Dialog {
    /**
     * super:: binds Dialog's own onBackPressed, so the fallback never re-enters the override
     * below.
     */
    public final OnBackPressedDispatcher backPressedDispatcher =
            new OnBackPressedDispatcher(new androidx.activity.OnBackPressedDispatcher(super::onBackPressed));

    public DialogFragmentHolder(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void onBackPressed() {
        // Callbacks get the press first; only when none handles it does Dialog's default close the
        // dialog.
        backPressedDispatcher.delegate.onBackPressed();
    }
}
