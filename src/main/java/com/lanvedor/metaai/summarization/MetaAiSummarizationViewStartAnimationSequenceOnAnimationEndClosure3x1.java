/*
 * A suspend lambda that waits and then starts the view's current animator, if there is one. It
 * calls DelayHelper.delay with 2000, and label 1 marks the suspended wait so that a resume goes
 * straight to the start step. After the wait it reads view.animator and calls start on it only
 * when it is not null. With no animator, it returns Unit without doing anything.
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

import android.animation.Animator;

public final class MetaAiSummarizationViewStartAnimationSequenceOnAnimationEndClosure3x1 extends SuspendLambda implements Function2 {
    /**
     * 0 before the delay and 1 after resuming from it; other values throw illegalResumeException.
     */
    public int label;
    public final MetaAiSummarizationView view;

    public MetaAiSummarizationViewStartAnimationSequenceOnAnimationEndClosure3x1(MetaAiSummarizationView metaAiSummarizationView, Continuation continuation) {
        super(2, continuation);
        this.view = metaAiSummarizationView;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MetaAiSummarizationView metaAiSummarizationView = this.view;
        return new MetaAiSummarizationViewStartAnimationSequenceOnAnimationEndClosure3x1(metaAiSummarizationView, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        MetaAiSummarizationView metaAiSummarizationView = this.view;
        return new MetaAiSummarizationViewStartAnimationSequenceOnAnimationEndClosure3x1(metaAiSummarizationView, continuation).invokeSuspend(Unit.INSTANCE);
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
            // The label is set before the delay so a resume does not wait a second time.
            this.label = 1;
            if (DelayHelper.delay(this, 2000L) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // The field is read after the wait, so the animator started is the one the view holds when
        // the delay ends, not the one it held at creation.
        Animator animator = this.view.animator;
        if (animator != null) {
            animator.start();
        }
        return Unit.INSTANCE;
    }
}
