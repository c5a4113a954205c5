package X;

import com.lanvedor.bot.product.creation.CreationButton;

/** Binds a creation step's button to a button state: its label, whether it can be tapped and whether it shows loading. */
public final class ButtonLoadingBinder {
    private ButtonLoadingBinder() {
    }

    /** Sets the label (a string resource, 0 for none); a button that is not enabled shows loading. */
    public static LoadingController bind(CreationButton button, Object owner, OnRetryAction onRetry, OnDismissAction onDismiss,
            int labelRes, boolean enabled) {
        // Resource 0 leaves the button's current label in place.
        if (labelRes != 0) {
            button.setText(labelRes);
        }
        button.setEnabled(enabled);
        // Loading and enabled are always opposite, so there is no disabled state without the
        // loading indicator.
        button.setLoading(!enabled);
        return new LoadingController(button, onRetry, onDismiss);
    }
}
