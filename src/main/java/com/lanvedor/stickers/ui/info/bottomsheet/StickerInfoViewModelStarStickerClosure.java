/*
 * Stars a sticker through the view model's starStore, then asks packRepository to refresh for that
 * sticker, in that order. No state is published.
 */
package com.lanvedor.stickers.ui.info.bottomsheet;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import X.Function2;
import X.Intrinsics;
import X.ResultUtils;
import X.StickerItem;
import X.SuspendLambda;
import X.Unit;

public final class StickerInfoViewModelStarStickerClosure extends SuspendLambda implements Function2 {
    public int label;
    public final StickerInfoViewModel viewModel;
    public final StickerItem sticker;

    public StickerInfoViewModelStarStickerClosure(StickerItem stickerItem, StickerInfoViewModel model, Continuation continuation) {
        super(2, continuation);
        viewModel = model;
        sticker = stickerItem;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        StickerInfoViewModel model = viewModel;
        StickerItem stickerItem = sticker;
        return new StickerInfoViewModelStarStickerClosure(stickerItem, model, continuation);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return ((StickerInfoViewModelStarStickerClosure) CoroutineInvoker.invokeWith(o1, o, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // Single-step body: any label other than 0 throws before any work starts.
        if (label != 0) {
            throw CollectionUtils.illegalState();
        }
        ResultUtils.throwIfFailure(o);
        this.viewModel.starStore.get().star(sticker);
        // The refresh is requested only after star returns.
        this.viewModel.packRepository.refresh(Intrinsics.nonNull(sticker));
        return Unit.INSTANCE;
    }
}
