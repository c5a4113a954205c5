/*
 * Logs a summary-feedback event for the summary held by the utils, using
 * FeedbackEvent.SUMMARY_FEEDBACK and the value 15, and completes with Unit without suspending.
 */
package com.lanvedor.metaai.summarization;

import X.Continuation;
import X.CursorUtils;
import X.FeedbackEvent;
import X.FeedbackLogger;
import X.Function2;
import X.MetaAiSummarizationFeedbackUtils;
import X.ResultUtils;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.Unit;

public final class MetaAiSummarizationNegativeFeedbackWorker extends SuspendLambda implements Function2 {
    public final MetaAiSummarizationFeedbackUtils utils;
    public int label;

    public MetaAiSummarizationNegativeFeedbackWorker(MetaAiSummarizationFeedbackUtils metaAiSummarizationFeedbackUtils, Continuation continuation) {
        super(2, continuation);
        this.utils = metaAiSummarizationFeedbackUtils;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MetaAiSummarizationNegativeFeedbackWorker(this.utils, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        // Builds the worker from the continuation in obj2, ignores obj, and runs it with Unit.
        return new MetaAiSummarizationNegativeFeedbackWorker(this.utils, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // There is only state 0, so a resume after the first run throws.
        if (this.label != 0) {
            throw ThrowableFactory.illegalResumeException();
        }
        ResultUtils.throwOnFailure(obj);
        // summaryId is passed through CursorUtils.unwrap before it reaches the logger.
        FeedbackLogger.log(CursorUtils.unwrap(this.utils.summaryId), FeedbackEvent.SUMMARY_FEEDBACK, 15);
        return Unit.INSTANCE;
    }
}
