/*
 * Starts sharing a pack. It hands dispatchEvent a ShareResult holding the pack link; this is the
 * result type the contact-picker closure's share branch handles. It then picks the event to emit
 * from the pack's isShareable flag: a ShareEvent carrying the link, or a PermissionRequestEvent
 * with a one-element code set. The chosen event is emitted once, and label 1 marks its suspension
 * point.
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
import X.ShareEvent;
import X.ShareResult;
import X.StickerPack;
import X.SuspendLambda;
import X.Unit;

public final class StickerStorePackPreviewViewModelShareStickerPackClosure extends SuspendLambda implements Function2 {
    public int label;
    public final StickerPack pack;
    public final StickerStorePackPreviewViewModel viewModel;

    public StickerStorePackPreviewViewModelShareStickerPackClosure(StickerPack stickerPack, StickerStorePackPreviewViewModel stickerStorePackPreviewViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = stickerStorePackPreviewViewModel;
        this.pack = stickerPack;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StickerStorePackPreviewViewModel stickerStorePackPreviewViewModel = this.viewModel;
        StickerPack stickerPack = this.pack;
        return new StickerStorePackPreviewViewModelShareStickerPackClosure(stickerPack, stickerStorePackPreviewViewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((StickerStorePackPreviewViewModelShareStickerPackClosure) CoroutineInvoker.invokeWith(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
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
            // Dispatched before the event is chosen and only on the first run, since it is inside
            // the label-0 branch.
            StickerStorePackPreviewViewModel.dispatchEvent(new ShareResult(packLink), stickerStorePackPreviewViewModel);
            Object viewModelEvent;
            // Example: isShareable false leads to ShareEvent with the link, fetched again through
            // getPackLink; isShareable true leads to the permission request instead.
            if (!this.pack.isShareable) {
                String packLink2 = this.viewModel.getPackLink();
                viewModelEvent = new ShareEvent(packLink2);
            } else {
                viewModelEvent = new PermissionRequestEvent(GapOk.INSTANCE, SetUtils.setOf(new Integer[]{ArrayListUtils.boxedInt(105)}));
            }
            FlowEmitter flowEmitter = this.viewModel.eventFlow;
            // Set before emitSuspend so that a resume only checks the result and does not dispatch
            // or emit again.
            this.label = 1;
            if (flowEmitter.emitSuspend(viewModelEvent, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
