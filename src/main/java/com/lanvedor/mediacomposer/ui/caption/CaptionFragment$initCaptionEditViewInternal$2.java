/*
 * Runs as a coroutine that collects the media view model's addButtonState flow, limited to the
 * fragment's lifecycle, into a collector made from the fragment. invokeSuspend is a resumable
 * state machine keyed on label: label 0 starts collection and may suspend, label 1 resumes once
 * collection finishes, and any other label throws. create builds a fresh instance with the same
 * fragment and view model, and invoke creates one and runs it.
 */
package com.lanvedor.mediacomposer.ui.caption;

import X.BaseMediaViewModel;
import X.CollectionUtils;
import X.CollectorScope;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.LifecycleFlows;
import X.ObservableFlow;
import X.ResultUtils;
import X.StateFlow;
import X.SuspendLambda;
import X.Unit;

public final class CaptionFragment$initCaptionEditViewInternal$2 extends SuspendLambda implements Function2 {
    public int label;
    public final BaseMediaViewModel $mediaConfigViewModel;
    public final CaptionFragment this$0;

    public CaptionFragment$initCaptionEditViewInternal$2(CaptionFragment $this, BaseMediaViewModel baseMediaViewModel, Continuation $completion) {
        super(2, $completion);
        this.$mediaConfigViewModel = baseMediaViewModel;
        this.this$0 = $this;
    }

    @Override
    public final Continuation create(Object obj, Continuation $completion) {
        return new CaptionFragment$initCaptionEditViewInternal$2(this.this$0, this.$mediaConfigViewModel, $completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Creates a fresh instance bound to the continuation in p2 and starts it, passing Unit as
        // the first result since nothing has been resumed yet.
        return ((CaptionFragment$initCaptionEditViewInternal$2) CoroutineInvoker.invokeCreate(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure($result);
                StateFlow stateFlow = this.$mediaConfigViewModel.addButtonState;
                ObservableFlow flow = LifecycleFlows.flowWithLifecycle(this.this$0, stateFlow);
                CollectorScope collector = CollectorScope.create(this.this$0, 30);
                // label is set before collecting so that, if collection suspends, the next
                // invokeSuspend call resumes in case 1 rather than starting a second collection.
                this.label = 1;
                if (flow.collect(this, collector) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure($result);
                break;
            default:
                // Only labels 0 and 1 exist; any other value means the body was resumed without
                // being started.
                throw CollectionUtils.callToResumeBeforeInvoke();
        }
        return Unit.INSTANCE;
    }
}
