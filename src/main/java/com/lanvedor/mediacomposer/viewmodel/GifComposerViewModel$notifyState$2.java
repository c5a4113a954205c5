/*
 * Suspending step that publishes a GifComposerState into the owning GifComposerViewModel's state
 * flow. The prepareData background step runs it through withContext on the view model's
 * mainDispatcher, so the write to state happens on that dispatcher.
 */
package com.lanvedor.mediacomposer.viewmodel;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import X.Function2;
import common.GifComposerState;
import X.JsonHelper;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class GifComposerViewModel$notifyState$2 extends SuspendLambda implements Function2 {
    public int label;
    public final GifComposerState $gifComposerState;
    public final GifComposerViewModel this$0;

    public GifComposerViewModel$notifyState$2(GifComposerState gifComposerState, GifComposerViewModel gifComposerViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = gifComposerViewModel;
        this.$gifComposerState = gifComposerState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GifComposerViewModel$notifyState$2(this.$gifComposerState, this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((GifComposerViewModel$notifyState$2) CoroutineInvoker.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The body never suspends, so label 0 is the only valid state and any other label is
        // rejected with the exception CollectionUtils builds.
        if (this.label != 0) {
            throw CollectionUtils.invalidLabelException();
        }
        ResultUtils.throwOnFailure(obj);
        // The value JsonHelper.setValue returns becomes this lambda's result, which withContext
        // hands back to the background step.
        return JsonHelper.setValue(this.this$0.state, this.$gifComposerState);
    }
}
