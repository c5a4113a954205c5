package X;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Sends the user's thumbs-up or thumbs-down on a Meta AI chat summary: each is logged, off the
 * main thread, against the id of the summary shown.
 */
public class MetaAiSummarizationFeedbackUtils {
    /** The id of the summary on screen (empty until one is shown). */
    public final AtomicReference<String> summaryId = new AtomicReference<>();

    /** Where the feedback is logged. */
    public final CoroutineScopeHolder scopeHolder;

    /**
     * summaryId starts as null until a summary id is set. Feedback sent before that refers to no
     * summary.
     */
    public MetaAiSummarizationFeedbackUtils(CoroutineScopeHolder scopeHolder) {
        this.scopeHolder = scopeHolder;
    }

    /** Logs positive feedback on the summary shown, in scope, off the caller's thread. */
    public Job submitPositiveFeedback(kotlinx.coroutines.CoroutineScope scope) {
        // EmptyCoroutineContext adds nothing, so the job runs on the scope's dispatcher and is
        // cancelled together with the scope.
        return ContextSwitcher.launch(0, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                new com.lanvedor.metaai.summarization.MetaAiSummarizationFeedbackUtilsSubmitPositiveFeedbackClosure(this, null), scope);
    }

    /** Logs negative feedback on the summary shown, in scope, off the caller's thread. */
    public Job submitNegativeFeedback(kotlinx.coroutines.CoroutineScope scope) {
        // Mirrors submitPositiveFeedback except for the closure it runs. Keep the two methods in
        // step.
        return ContextSwitcher.launch(0, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                new com.lanvedor.metaai.summarization.MetaAiSummarizationFeedbackUtilsSubmitNegativeFeedbackClosure(this, null), scope);
    }
}
