/*
 * A suspend lambda that waits and then, unless the view has animation turned off, starts its
 * animation. DelayHelper.delay is called with 2000, and label 1 marks the suspended wait. After
 * the wait, prepareAnimation runs, followed by runAnimationSequence, both for the same view. If
 * animationDisabled is true the lambda just returns Unit, with no animation work.
 */
package com.lanvedor.metaai.summarization;

import X.CollectionUtils;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.DelayHelper;
import X.Function2;
import X.MetaAiSummarizationView;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class MetaAiSummarizationViewMaybeStartAnimationClosure extends SuspendLambda implements Function2 {
    /**
     * 0 before the delay and 1 once resumed from it; other values throw illegalResumeException.
     */
    public int label;
    public final MetaAiSummarizationView view;

    public MetaAiSummarizationViewMaybeStartAnimationClosure(MetaAiSummarizationView metaAiSummarizationView, Continuation continuation) {
        super(2, continuation);
        this.view = metaAiSummarizationView;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MetaAiSummarizationView metaAiSummarizationView = this.view;
        return new MetaAiSummarizationViewMaybeStartAnimationClosure(metaAiSummarizationView, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        MetaAiSummarizationView metaAiSummarizationView = this.view;
        return new MetaAiSummarizationViewMaybeStartAnimationClosure(metaAiSummarizationView, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw CollectionUtils.illegalResumeException();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            // The label is set before the delay so that a resume skips a second delay and falls
            // through to the animation check.
            this.label = 1;
            if (DelayHelper.delay(this, 2000L) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Both paths reach here: a delay that did not suspend, or a resume with label 1. The flag
        // is therefore read after the wait, not when the lambda was created.
        MetaAiSummarizationView metaAiSummarizationView = this.view;
        if (!metaAiSummarizationView.animationDisabled) {
            // The preparation step runs before the sequence starts.
            MetaAiSummarizationView.prepareAnimation(metaAiSummarizationView);
            MetaAiSummarizationView.runAnimationSequence(this.view);
        }
        return Unit.INSTANCE;
    }
}
