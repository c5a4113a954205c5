package X;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleOwner;

import com.lanvedor.actionfeedback.priorityqueue.ActionFeedbackPriorityQueue;
import com.lanvedor.camera.areffects.CameraArEffectsBannerCoordinatorClosure;

/**
 * Shows the camera's current feedback banner: while the screen is started it follows the queue's
 * current banner, filling the banner view or hiding it when there is none.
 */
public class CameraArEffectsBannerCoordinator {
    public final ActionFeedbackPriorityQueue bannerSource;
    private final View bannerView;
    private final TextView messageView;
    private final TextView actionView;

    public CameraArEffectsBannerCoordinator(ActionFeedbackPriorityQueue bannerSource, View bannerView, TextView messageView,
            TextView actionView) {
        this.bannerSource = bannerSource;
        this.bannerView = bannerView;
        this.messageView = messageView;
        this.actionView = actionView;
    }

    /** Follows the queue while lifecycleOwner is at least started, until it is destroyed. */
    public void start(LifecycleOwner lifecycleOwner) {
        X.LifecycleOwner owner = () -> Lifecycle.of(lifecycleOwner.getLifecycle());
        // Launched in the lifecycle's coroutine scope, so following the queue stops when the
        // lifecycle is destroyed.
        ContextSwitcher.launch(0, EmptyContext.INSTANCE, new CameraArEffectsBannerCoordinatorClosure(owner, this, null),
                LifecycleKt.getCoroutineScope(lifecycleOwner.getLifecycle()));
    }

    /** Fills the banner with state and shows it; the action button shows only with an action. */
    public void showBanner(BannerViewState state) {
        // The text is set on every show, replacing the previous banner's text.
        messageView.setText(state.content.text);
        // The button needs both a label and a listener; with either one missing it hides.
        if (state.actionLabel != null && state.actionListener != null) {
            actionView.setText(state.actionLabel);
            actionView.setOnClickListener(state.actionListener);
            actionView.setVisibility(View.VISIBLE);
        } else {
            // The listener is cleared too, so a hidden button keeps no action from an earlier
            // banner.
            actionView.setOnClickListener(null);
            actionView.setVisibility(View.GONE);
        }
        bannerView.setVisibility(View.VISIBLE);
    }

    /** Hides the banner. */
    public void hideBanner() {
        // Only the container hides; the texts and the listener stay until the next show replaces
        // them.
        bannerView.setVisibility(View.GONE);
    }
}
