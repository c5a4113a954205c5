package X;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.lanvedor.metaai.summarization.MetaAiSummarizationViewInitViewModelClosure2;
import com.lanvedor.metaai.summarization.MetaAiSummarizationViewMaybeStartAnimationClosure;
import com.lanvedor.metaai.summarization.MetaAiSummarizationViewShowSummarizationClosure2x1;
import com.lanvedor.metaai.summarization.MetaAiSummarizationViewStartAnimationSequenceOnAnimationEndClosure3x1;
import com.lanvedor.summarization.SummaryManager;

/**
 * The Meta AI summary of a chat's messages, shown in the chat: for each summary its view model
 * asks for, it requests one from the summarizer and streams the text in while the chat is
 * started; two seconds later it pulses to draw the eye, again every two seconds after each pulse,
 * unless the system's animations are off.
 */
public class MetaAiSummarizationView extends LinearLayout {
    /** Where the summary starts: the chat's first message to summarize. */
    public static class ChatSummaryInfo {
        public final long summaryStartRowId;

        public ChatSummaryInfo(long summaryStartRowId) {
            this.summaryStartRowId = summaryStartRowId;
        }
    }

    public final ChatThemeHostActivity hostActivity;
    public final MetaAiSummarizationViewModel viewModel;
    public final ContactJid chatJid;
    public final ChatSummaryInfo chatInfo;
    private final Provider<SummaryManager> summaryManager;
    public final TextView summaryText;
    /** The summary request shown, or null. */
    public String requestId;
    public Animator animator;
    public final boolean animationDisabled;

    public MetaAiSummarizationView(ChatThemeHostActivity hostActivity, MetaAiSummarizationViewModel viewModel, ContactJid chatJid,
            ChatSummaryInfo chatInfo, Provider<SummaryManager> summaryManager) {
        // The host activity serves as the view's context.
        super(hostActivity);
        this.hostActivity = hostActivity;
        this.viewModel = viewModel;
        this.chatJid = chatJid;
        this.chatInfo = chatInfo;
        this.summaryManager = summaryManager;
        setOrientation(VERTICAL);
        summaryText = new TextView(hostActivity);
        addView(summaryText);
        // The view stays hidden until showSummarization is called.
        setVisibility(View.GONE);
        // A duration scale of 0 means the system's animations are off. A missing setting counts as
        // 1. The value is read only once, here.
        animationDisabled = Settings.Global.getFloat(hostActivity.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1f) == 0f;
    }

    public Provider<SummaryManager> getSummaryManager() {
        return summaryManager;
    }

    /** Follows the view model's summary requests while the chat is started. */
    public void initViewModel() {
        launch(new MetaAiSummarizationViewInitViewModelClosure2(this, null));
    }

    /** Shows the summary of the request: the text streams in, and the pulse starts two seconds later. */
    public void showSummarization(String requestId) {
        // The request id is set before streaming starts, so text still arriving from an earlier
        // request is dropped by showSummaryText.
        this.requestId = requestId;
        // Clears the previous summary's text before the new one streams in.
        summaryText.setText("");
        setVisibility(View.VISIBLE);
        launch(new MetaAiSummarizationViewShowSummarizationClosure2x1(this, requestId, null));
        launch(new MetaAiSummarizationViewMaybeStartAnimationClosure(this, null));
    }

    /** The summary's text so far, shown if it is still the request on screen. */
    public void showSummaryText(String requestId, CharSequence text) {
        // Text is shown only while it belongs to the request on screen. A null requestId argument
        // throws here.
        if (requestId.equals(this.requestId)) {
            summaryText.setText(text);
        }
    }

    /** Makes the pulse: a fade up to full opacity, started again two seconds after each end. */
    public static void prepareAnimation(MetaAiSummarizationView view) {
        // Cancels any earlier pulse so that two pulses never run at once.
        if (view.animator != null) {
            view.animator.cancel();
        }
        // Fades alpha from 0.4 up to 1 over 600 ms.
        Animator pulse = ObjectAnimator.ofFloat(view, View.ALPHA, 0.4f, 1f).setDuration(600L);
        pulse.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The pulse is re-armed only while the view is attached, so a detached view stops
                // pulsing after its current pulse.
                if (view.isAttachedToWindow()) {
                    view.launch(new MetaAiSummarizationViewStartAnimationSequenceOnAnimationEndClosure3x1(view, null));
                }
            }
        });
        view.animator = pulse;
    }

    public static void runAnimationSequence(MetaAiSummarizationView view) {
        // Does nothing until prepareAnimation has set an animator.
        if (view.animator != null) {
            view.animator.start();
        }
    }

    private void launch(kotlin.jvm.functions.Function2 block) {
        // Uses the activity's lifecycle scope, so jobs are cancelled when the activity is
        // destroyed, not when the view is detached.
        ContextSwitcher.launch(0, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, block, LifecycleOwnerKt.getLifecycleScope(hostActivity));
    }
}
