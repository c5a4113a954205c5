/*
 * Suspendable block bound to a pack preview activity: it takes the view model's viewEffects flow,
 * wraps it with the activity through DisplayConstants.withLifecycle, and collects it into an
 * EffectCollector built from the activity. invoke builds a fresh instance for the given
 * continuation and starts invokeSuspend, and label records whether collection has begun.
 */
package com.lanvedor.stickers.ui.store.preview;

import X.CollectionUtils;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.DisplayConstants;
import X.EffectCollector;
import X.Function2;
import X.JsonHelper;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;
import X.ViewEffectFlow;

public final class StickerStorePackPreviewActivitySetUpViewEffectsObserverClosure extends SuspendLambda implements Function2 {
    /**
     * 0 means not started; 1 means suspended inside collect.
     */
    public int label;
    public final /* synthetic */ StickerStorePackPreviewActivity this$0;

    public StickerStorePackPreviewActivitySetUpViewEffectsObserverClosure(StickerStorePackPreviewActivity stickerStorePackPreviewActivity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = stickerStorePackPreviewActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the activity is carried over; the first argument is ignored.
        return new StickerStorePackPreviewActivitySetUpViewEffectsObserverClosure(this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        StickerStorePackPreviewActivity stickerStorePackPreviewActivity = this.this$0;
        return new StickerStorePackPreviewActivitySetUpViewEffectsObserverClosure(stickerStorePackPreviewActivity, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Resumed with label 1, any failure in obj is rethrown, otherwise the block ends with
        // Unit; any other label throws.
        if (i != 0) {
            if (i == 1) {
                ResultUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            throw CollectionUtils.resumeBeforeInvokeException();
        }
        ResultUtils.throwOnFailure(obj);
        ViewEffectFlow viewEffectFlow = JsonHelper.getViewModel(this.this$0.viewModel).viewEffects;
        StickerStorePackPreviewActivity stickerStorePackPreviewActivity = this.this$0;
        // Collect the view effects only while the activity's lifecycle allows it
        ViewEffectFlow lifecycleFlow = DisplayConstants.withLifecycle(stickerStorePackPreviewActivity, viewEffectFlow);
        EffectCollector collector = EffectCollector.create(stickerStorePackPreviewActivity, 45);
        // Set before collect so a later resume takes the label 1 branch.
        this.label = 1;
        // A COROUTINE_SUSPENDED result is passed up so the caller suspends too.
        if (lifecycleFlow.collect(this, collector) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
