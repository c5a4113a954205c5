package X;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.lanvedor.actionfeedback.priorityqueue.ActionFeedbackPriorityQueue;
import com.lanvedor.camera.areffects.CameraArEffectsViewModelOnBannerDismissedClosure;
import com.lanvedor.camera.areffects.CameraArEffectsViewModelSetUpClosure1x1;
import com.lanvedor.camera.areffects.CameraArEffectsViewModelSetUpClosure1x2;
import com.lanvedor.camera.areffects.CameraArEffectsViewModelSetUpClosure2;
import com.lanvedor.camera.areffects.CameraArEffectsViewModelSetUpClosure3;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The camera's AR effects state: it turns the effects' banner requests into the feedback queue the
 * camera shows, and logs a failure feedback event when an effect's session fails after a selection.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class CameraArEffectsViewModel extends com.lanvedor.areffects.viewmodel.BaseArEffectsViewModel {
    /** Feedback event: the selected effect's session failed. */
    public static final int FEEDBACK_SELECTED_EFFECT_FAILED = 73;
    /** Feedback event: a generic effect was picked right after its session failed. */
    public static final int FEEDBACK_GENERIC_EFFECT_FAILED = 74;

    public final ActionFeedbackPriorityQueue actionFeedbackQueue;
    public final EventLogger feedbackLogger;

    /** Whether any effect is applied in the camera. */
    public final X.Flow flow = ((RemoveAllState) removeAllState.getValue()).stateFlow;

    // The logger receives the FEEDBACK_ events defined above.
    public CameraArEffectsViewModel(ActionFeedbackPriorityQueue actionFeedbackQueue, EventLogger feedbackLogger) {
        this.actionFeedbackQueue = actionFeedbackQueue;
        this.feedbackLogger = feedbackLogger;
    }

    /**
     * Starts following the effects: banners (null when an effect has none) of the normal and of the
     * priority source go to the queue, and each pair of consecutive effect events is checked for a
     * failure to log. Everything stops with the view model.
     */
    public void setUp(Flow bannerItems, Flow priorityBannerItems, Flow effectEvents) {
        // Every collector below runs in the view model's scope, so all of them stop when the view
        // model is cleared.
        kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        // Normal and priority banners are collected separately, each by its own closure, so
        // neither source waits on the other.
        FlowCollectors.collect(new CameraArEffectsViewModelSetUpClosure2(this, null), scope, bannerItems);
        FlowCollectors.collect(new CameraArEffectsViewModelSetUpClosure3(this, null), scope, priorityBannerItems);
        // scan first emits the empty starting pair and then one pair per event; dropping two skips
        // that start and the pair of the first event, which has no earlier event, so only pairs of
        // two real consecutive events remain.
        Flow consecutive = FlowKt.drop(FlowKt.scan(effectEvents, new NameValuePair(null, null),
                (pair, event, continuation) -> new CameraArEffectsViewModelSetUpClosure1x1(null)
                        .invoke(pair, event, SuspendLambda.handle((kotlin.coroutines.Continuation) continuation))), 2);
        FlowCollectors.collect(new CameraArEffectsViewModelSetUpClosure1x2(this, null), scope, consecutive);
    }

    /**
     * Applies the effects a deep link names (one per category, the first found), then selects the
     * last one's category, or shows a message when none or not all could be applied.
     */
    public Job enableEffectsFromDeepLink(android.content.Context context, java.util.Set<String> effectIds) {
        // Returns the job so a caller can cancel the deep-link work; it also ends when the view
        // model is cleared.
        return ContextSwitcher.launch(0, EmptyContext.INSTANCE,
                new com.lanvedor.camera.areffects.CameraArEffectsViewModelEnableEffectsFromDeepLinkClosure(context, this, effectIds, null),
                ViewModelKt.getViewModelScope(this));
    }

    /** The banner on screen went away: it leaves the queue and the next one shows. */
    public void onBannerDismissed(BannerViewState viewState) {
        // Handled in a coroutine, so the queue changes only after this method has returned.
        ContextSwitcher.launch(0, EmptyContext.INSTANCE, new CameraArEffectsViewModelOnBannerDismissedClosure(viewState, this, null),
                ViewModelKt.getViewModelScope(this));
    }
}
