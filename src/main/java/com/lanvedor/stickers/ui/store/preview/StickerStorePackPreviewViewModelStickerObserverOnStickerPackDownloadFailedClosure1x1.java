/*
 * Reacts to a failed pack download for the given pack id. If the preview's current pack has that
 * id, it clears the pack's isDownloading flag and emits two events in order,
 * PackDownloadFailedEvent and then PackUnavailableEvent, both carrying the pack; otherwise it does
 * nothing. savedPack keeps the pack across the first suspension so the second event can still use
 * it after a resume.
 */
package com.lanvedor.stickers.ui.store.preview;

import X.Checks;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.FlowEmitter;
import X.Function2;
import X.PackDownloadFailedEvent;
import X.PackUnavailableEvent;
import X.ResultUtils;
import X.StickerPack;
import X.SuspendLambda;
import X.Unit;

public final class StickerStorePackPreviewViewModelStickerObserverOnStickerPackDownloadFailedClosure1x1 extends SuspendLambda implements Function2 {
    /**
     * Holds the current pack only between the two emits; it is null before the first emit and
     * after the second.
     */
    public Object savedPack;
    public int label;
    public final String packId;
    public final StickerStorePackPreviewViewModel viewModel;

    public StickerStorePackPreviewViewModelStickerObserverOnStickerPackDownloadFailedClosure1x1(StickerStorePackPreviewViewModel stickerStorePackPreviewViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = stickerStorePackPreviewViewModel;
        this.packId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StickerStorePackPreviewViewModelStickerObserverOnStickerPackDownloadFailedClosure1x1(this.viewModel, this.packId, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((StickerStorePackPreviewViewModelStickerObserverOnStickerPackDownloadFailedClosure1x1) CoroutineInvoker.invokeWith(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        StickerPack currentPack;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                // Label 1 restores the pack from savedPack, because the local variable does not
                // survive the suspension.
                currentPack = (StickerPack) this.savedPack;
                ResultUtils.throwOnFailure(obj);
            } else if (i == 2) {
                // Label 2 means both events were sent, so the run ends.
                ResultUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
            } else {
                throw CollectionUtils.unreachable();
            }
        } else {
            ResultUtils.throwOnFailure(obj);
            currentPack = this.viewModel.getCurrentPack();
            // Example: no current pack, or a current pack with a different id, ends the run with
            // no flag change and no events.
            if (currentPack == null || !Checks.areEqual(this.packId, currentPack.packId)) {
                return Unit.INSTANCE;
            }
            // Cleared before either event is built, so the pack carried by both events already
            // shows it is not downloading.
            currentPack.isDownloading = false;
            FlowEmitter flowEmitter = this.viewModel.eventFlow;
            PackDownloadFailedEvent packDownloadFailedEvent = new PackDownloadFailedEvent(currentPack);
            // Stored before the label change and the emit, so a resume at label 1 finds the pack.
            this.savedPack = currentPack;
            this.label = 1;
            if (flowEmitter.emitSuspend(packDownloadFailedEvent, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        FlowEmitter flowEmitter2 = this.viewModel.eventFlow;
        PackUnavailableEvent packUnavailableEvent = new PackUnavailableEvent(currentPack);
        // Released before the second emit, since no later step reads it.
        this.savedPack = null;
        this.label = 2;
        if (flowEmitter2.emitSuspend(packUnavailableEvent, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
