/*
 * A lifecycle-bound block that collects a SummaryResponse, which is itself a FlowSource, into a
 * new SummaryCollector built from the view and requestId. Label 0 starts the collection, and label
 * 1 marks that collect is suspended. If collect returns, or the block resumes with label 1, the
 * method throws ArrayListUtils.unreachableCodeException. So this block never returns a value
 * normally.
 */
package com.lanvedor.metaai.summarization;

import X.ArrayListUtils;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.FlowSource;
import X.Function2;
import X.MetaAiSummarizationView;
import X.ResultUtils;
import X.SummaryCollector;
import X.SummaryResponse;
import X.SuspendLambda;
import X.Unit;

public final class MetaAiSummarizationViewShowSummarizationClosure2x1x1 extends SuspendLambda implements Function2 {
    /**
     * 0 before collecting and 1 while suspended in collect; other values throw
     * illegalResumeException.
     */
    public int label;
    public final String requestId;
    public final SummaryResponse response;
    public final MetaAiSummarizationView view;

    public MetaAiSummarizationViewShowSummarizationClosure2x1x1(MetaAiSummarizationView metaAiSummarizationView, String str, Continuation continuation, SummaryResponse summaryResponse) {
        super(2, continuation);
        this.response = summaryResponse;
        this.view = metaAiSummarizationView;
        this.requestId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SummaryResponse summaryResponse = this.response;
        MetaAiSummarizationView metaAiSummarizationView = this.view;
        String str = this.requestId;
        return new MetaAiSummarizationViewShowSummarizationClosure2x1x1(metaAiSummarizationView, str, continuation, summaryResponse);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((MetaAiSummarizationViewShowSummarizationClosure2x1x1) CoroutineInvoker.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            // The response is collected directly, with no separate flow taken from it.
            FlowSource flow = this.response;
            MetaAiSummarizationView metaAiSummarizationView = this.view;
            String str = this.requestId;
            // A fresh collector is built each time the block runs, tied to this view and request
            // id.
            SummaryCollector summaryCollector = new SummaryCollector(metaAiSummarizationView, str);
            this.label = 1;
            if (flow.collect(this, summaryCollector) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw CollectionUtils.illegalResumeException();
        } else {
            ResultUtils.throwOnFailure(obj);
        }
        // Both a collect that did not suspend and a resume with label 1 end here, with an
        // exception rather than Unit.
        throw ArrayListUtils.unreachableCodeException();
    }
}
