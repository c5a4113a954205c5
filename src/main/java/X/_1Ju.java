package X;

import android.view.View;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

/** View helpers (AndroidX's ViewCompat). */
public final class _1Ju {
    private _1Ju() {
    }

    /** Lets listener handle the window insets that reach view. */
    public static void A0g(View view, OnApplyWindowInsetsListener listener) {
        // This replaces any listener set on view before, since a view holds only one.
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
