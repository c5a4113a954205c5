package X;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Pads a list's bottom by the system bars' bottom inset, so its last row can scroll clear of the
 * navigation bar. The int is the compiler's variant tag of the listener and plays no part.
 */
public final class InsetListener implements OnApplyWindowInsetsListener {
    public final int variant;

    public InsetListener(int variant) {
        this.variant = variant;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // The bottom padding is replaced, not added to, so repeated inset passes do not pile up;
        // the other sides keep their padding.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), insets.getSystemWindowInsetBottom());
        // Returned unconsumed, so child views still receive the insets.
        return insets;
    }
}
