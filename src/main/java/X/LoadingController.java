package X;

import com.lanvedor.bot.product.creation.CreationButton;

/** The loading state bound to a creation step's button, with the step's retry and dismiss actions. */
public final class LoadingController {
    public final CreationButton button;
    public final OnRetryAction onRetry;
    public final OnDismissAction onDismiss;

    /**
     * The retry and dismiss actions are held as given and belong to the step, not to this
     * controller.
     */
    public LoadingController(CreationButton button, OnRetryAction onRetry, OnDismissAction onDismiss) {
        this.button = button;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
    }
}
