/*
 * Emits the FavoritesAddedEvent singleton on the view model's event flow; the view model is the
 * only captured value. The emit may suspend, and label 1 marks that point, so a resume only checks
 * the result.
 */
package com.lanvedor.stickers.ui.store.preview;

import X.CollectionUtils;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.FavoritesAddedEvent;
import X.FlowEmitter;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class StickerStorePackPreviewViewModelStickerObserverOnStickerFavoritesAddedClosure1x1 extends SuspendLambda implements Function2 {
    public int label;
    public final StickerStorePackPreviewViewModel viewModel;

    public StickerStorePackPreviewViewModelStickerObserverOnStickerFavoritesAddedClosure1x1(StickerStorePackPreviewViewModel stickerStorePackPreviewViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = stickerStorePackPreviewViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StickerStorePackPreviewViewModelStickerObserverOnStickerFavoritesAddedClosure1x1(this.viewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        // Builds a fresh closure instead of rebinding this one, so each call starts at label 0.
        return new StickerStorePackPreviewViewModelStickerObserverOnStickerFavoritesAddedClosure1x1(this.viewModel, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                ResultUtils.throwOnFailure(obj);
            } else {
                throw CollectionUtils.unreachable();
            }
        } else {
            ResultUtils.throwOnFailure(obj);
            FlowEmitter flowEmitter = this.viewModel.eventFlow;
            FavoritesAddedEvent favoritesAddedEvent = FavoritesAddedEvent.INSTANCE;
            // Set before emitSuspend so that a resume does not emit the event a second time.
            this.label = 1;
            if (flowEmitter.emitSuspend(favoritesAddedEvent, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
