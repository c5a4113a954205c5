/*
 * Starts sending one sticker through the contact picker. It first hands dispatchEvent a
 * StickerSendResult that holds the sticker and the pack link; this is the result type the
 * contact-picker closure's send branch handles. It then emits a PermissionRequestEvent carrying a
 * one-element code set. Label 1 marks the emit's suspension point, so a resume only checks the
 * result.
 */
package com.lanvedor.stickers.ui.store.preview;

import X.ArrayListUtils;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.FlowEmitter;
import X.Function2;
import X.GapOk;
import X.PermissionRequestEvent;
import X.ResultUtils;
import X.SetUtils;
import X.StickerItem;
import X.StickerSendResult;
import X.SuspendLambda;
import X.Unit;

public final class StickerStorePackPreviewViewModelSendStickerThroughContactPickerClosure extends SuspendLambda implements Function2 {
    public int label;
    public final StickerStorePackPreviewViewModel viewModel;
    public final StickerItem sticker;

    public StickerStorePackPreviewViewModelSendStickerThroughContactPickerClosure(StickerItem stickerItem, StickerStorePackPreviewViewModel stickerStorePackPreviewViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = stickerStorePackPreviewViewModel;
        this.sticker = stickerItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StickerStorePackPreviewViewModel stickerStorePackPreviewViewModel = this.viewModel;
        StickerItem stickerItem = this.sticker;
        return new StickerStorePackPreviewViewModelSendStickerThroughContactPickerClosure(stickerItem, stickerStorePackPreviewViewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Rebinds this closure to the continuation in obj2, then starts it with Unit as the resume
        // value.
        return ((StickerStorePackPreviewViewModelSendStickerThroughContactPickerClosure) CoroutineInvoker.invokeWith(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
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
            StickerStorePackPreviewViewModel stickerStorePackPreviewViewModel = this.viewModel;
            String packLink = stickerStorePackPreviewViewModel.getPackLink();
            // Runs before the event is emitted and sits in the label-0 branch, so a resume does
            // not dispatch the result a second time.
            StickerStorePackPreviewViewModel.dispatchEvent(new StickerSendResult(this.sticker, packLink), stickerStorePackPreviewViewModel);
            FlowEmitter flowEmitter = this.viewModel.eventFlow;
            // The code set is built from a single boxed int, so it always has exactly one element.
            PermissionRequestEvent permissionRequestEvent = new PermissionRequestEvent(GapOk.INSTANCE, SetUtils.setOf(new Integer[]{ArrayListUtils.boxedInt(20)}));
            // Set before emitSuspend so that a resume lands in the label-1 branch.
            this.label = 1;
            if (flowEmitter.emitSuspend(permissionRequestEvent, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
