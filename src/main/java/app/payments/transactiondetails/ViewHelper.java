package app.payments.transactiondetails;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

/** View settings for accessibility and shared-element transitions. */
public final class ViewHelper {
    /**
     * Static helpers only, so the class is never instantiated.
     */
    private ViewHelper() {
    }

    /**
     * mode is one of View's IMPORTANT_FOR_ACCESSIBILITY_* values.
     */
    public static void setImportantForAccessibility(View view, int mode) {
        ViewCompat.setImportantForAccessibility(view, mode);
    }

    /** Sets the view's accessibility delegate; null restores the default behaviour. */
    public static void setAccessibilityDelegate(View view, AccessibilityDelegateCompat delegate) {
        ViewCompat.setAccessibilityDelegate(view, delegate);
    }

    /**
     * Null when the view has no transition name.
     */
    public static String getTransitionName(View view) {
        return ViewCompat.getTransitionName(view);
    }

    public static void setTransitionName(View view, String name) {
        ViewCompat.setTransitionName(view, name);
    }
}
