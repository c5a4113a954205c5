/*
 * A suspend lambda that collects the view model's summaryFlow for one MetaAiSummarizationView. The
 * collector is a FunctionAdapter created from the view with the argument 29, and it receives each
 * emitted value. When collect suspends, the lambda returns COROUTINE_SUSPENDED with label 1. A
 * later resume only passes the result to ResultUtils.throwOnFailure and then returns Unit.
 */
package com.lanvedor.metaai.summarization;

import X.CollectionUtils;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.FlowSource;
import X.Function2;
import X.FunctionAdapter;
import X.MetaAiSummarizationView;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class MetaAiSummarizationViewInitViewModelClosure2x1 extends SuspendLambda implements Function2 {
    /**
     * 0 before collection starts and 1 while suspended in collect; any other value throws
     * illegalResumeException.
     */
    public int label;
    public final MetaAiSummarizationView view;

    public MetaAiSummarizationViewInitViewModelClosure2x1(MetaAiSummarizationView metaAiSummarizationView, Continuation continuation) {
        super(2, continuation);
        this.view = metaAiSummarizationView;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MetaAiSummarizationView metaAiSummarizationView = this.view;
        return new MetaAiSummarizationViewInitViewModelClosure2x1(metaAiSummarizationView, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        MetaAiSummarizationView metaAiSummarizationView = this.view;
        return new MetaAiSummarizationViewInitViewModelClosure2x1(metaAiSummarizationView, continuation).invokeSuspend(Unit.INSTANCE);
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
            FlowSource flow = this.view.viewModel.summaryFlow;
            // A new collector is made each time this block runs.
            FunctionAdapter collector = FunctionAdapter.create(this.view, 29);
            this.label = 1;
            // The flow is read from view.viewModel at run time, not when the lambda is built.
            if (flow.collect(this, collector) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
