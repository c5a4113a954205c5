/*
 * Submits positive feedback for a summary by running MetaAiSummarizationPositiveFeedbackWorker
 * through WithContextHelper.withContext with the utils' scopeHolder, then completes with Unit. It
 * is a two-state label machine. State 0 launches the worker and may return the suspended marker to
 * its caller; state 1 is the resume point, which only rethrows a worker failure.
 */
package com.lanvedor.metaai.summarization;

import X.Continuation;
import X.CoroutineScopeHolder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.MetaAiSummarizationFeedbackUtils;
import X.ResultUtils;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.Unit;
import X.WithContextHelper;

public final class MetaAiSummarizationFeedbackUtilsSubmitPositiveFeedbackClosure extends SuspendLambda implements Function2 {
    public final MetaAiSummarizationFeedbackUtils utils;
    /**
     * 0 before the worker starts and 1 after it. Any other value throws.
     */
    public int label;

    public MetaAiSummarizationFeedbackUtilsSubmitPositiveFeedbackClosure(MetaAiSummarizationFeedbackUtils metaAiSummarizationFeedbackUtils, Continuation continuation) {
        super(2, continuation);
        this.utils = metaAiSummarizationFeedbackUtils;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MetaAiSummarizationFeedbackUtilsSubmitPositiveFeedbackClosure(this.utils, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        // Builds the instance directly from the continuation in obj2, ignores obj, and starts it
        // with Unit.
        return new MetaAiSummarizationFeedbackUtilsSubmitPositiveFeedbackClosure(this.utils, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                CoroutineScopeHolder scopeHolder = this.utils.scopeHolder;
                MetaAiSummarizationPositiveFeedbackWorker metaAiSummarizationPositiveFeedbackWorker = new MetaAiSummarizationPositiveFeedbackWorker(this.utils, null);
                // Must be set before withContext, so that a resume after suspension reaches case 1
                // rather than launching the worker again.
                this.label = 1;
                if (WithContextHelper.withContext(this, scopeHolder, metaAiSummarizationPositiveFeedbackWorker) == coroutineSingleton) {
                    return coroutineSingleton;
                }
                break;
            case 1:
                // obj holds the worker's outcome. A failure is rethrown; a success yields Unit.
                ResultUtils.throwOnFailure(obj);
                break;
            default:
                throw ThrowableFactory.illegalResumeException();
        }
        return Unit.INSTANCE;
    }
}
