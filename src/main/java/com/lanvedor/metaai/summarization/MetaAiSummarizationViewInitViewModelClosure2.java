/*
 * A suspend lambda that ties the collection of summaries to the lifecycle of the view's host
 * activity. On its first run it builds a MetaAiSummarizationViewInitViewModelClosure2x1 block for
 * the same view. It then asks RepeatOnLifecycle.repeat to run that block against hostActivity at
 * LifecycleState.STARTED. The label field is the resume point: 0 means not yet started, and 1
 * means it is suspended inside repeat.
 */
package com.lanvedor.metaai.summarization;

import X.ChatThemeHostActivity;
import X.CollectionUtils;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.LifecycleState;
import X.MetaAiSummarizationView;
import X.RepeatOnLifecycle;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class MetaAiSummarizationViewInitViewModelClosure2 extends SuspendLambda implements Function2 {
    /**
     * Resume position of the state machine: any value other than 0 or 1 on entry makes
     * invokeSuspend throw illegalResumeException.
     */
    public int label;
    public final MetaAiSummarizationView view;

    public MetaAiSummarizationViewInitViewModelClosure2(MetaAiSummarizationView metaAiSummarizationView, Continuation continuation) {
        super(2, continuation);
        this.view = metaAiSummarizationView;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MetaAiSummarizationView metaAiSummarizationView = this.view;
        return new MetaAiSummarizationViewInitViewModelClosure2(metaAiSummarizationView, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        MetaAiSummarizationView metaAiSummarizationView = this.view;
        // The first argument is ignored, and each invoke builds a fresh instance with its own
        // label at 0, so calls never share progress.
        return new MetaAiSummarizationViewInitViewModelClosure2(metaAiSummarizationView, continuation).invokeSuspend(Unit.INSTANCE);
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
            ChatThemeHostActivity chatThemeHostActivity = this.view.hostActivity;
            LifecycleState regular = LifecycleState.STARTED;
            MetaAiSummarizationViewInitViewModelClosure2x1 collectBlock = new MetaAiSummarizationViewInitViewModelClosure2x1(this.view, null);
            this.label = 1;
            // The label is set to 1 before the call, so a resume after suspension takes the i == 1
            // branch and then goes straight to returning Unit.
            if (RepeatOnLifecycle.repeat(regular, chatThemeHostActivity, this, collectBlock) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
