/*
 * Reacts to a finished pack download by comparing the downloaded pack with the pack the preview
 * currently holds. With no current pack, an avatar download triggers refreshAvatarPack and any
 * other download is only logged; a current pack with a different id ends the run. For the matching
 * pack it may first emit PackDownloadedEvent, then either emits PackUpdatedEvent or posts
 * PackLoadedEvent on the event bus. Labels 1 and 2 mark the two suspension points, so a resume
 * continues after the correct emit.
 */
package com.lanvedor.stickers.ui.store.preview;

import X.Checks;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.FlowEmitter;
import X.Function2;
import X.PackDownloadedEvent;
import X.PackEntryPoint;
import X.PackLoadedEvent;
import X.PackUpdatedEvent;
import X.ResultUtils;
import X.StickerPack;
import X.SuspendLambda;
import X.Unit;

import com.lanvedor.util.Log;

public final class StickerStorePackPreviewViewModelOnStickerPackDownloadedClosure extends SuspendLambda implements Function2 {
    public int label;
    public final StickerPack downloadedPack;
    /**
     * Passed unchanged into both PackDownloadedEvent and PackUpdatedEvent.
     */
    public final boolean isUpdated;
    public final StickerStorePackPreviewViewModel viewModel;

    public StickerStorePackPreviewViewModelOnStickerPackDownloadedClosure(StickerPack stickerPack, StickerStorePackPreviewViewModel stickerStorePackPreviewViewModel, Continuation continuation, boolean z) {
        super(2, continuation);
        this.viewModel = stickerStorePackPreviewViewModel;
        this.downloadedPack = stickerPack;
        this.isUpdated = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StickerStorePackPreviewViewModel stickerStorePackPreviewViewModel = this.viewModel;
        StickerPack stickerPack = this.downloadedPack;
        boolean z = this.isUpdated;
        return new StickerStorePackPreviewViewModelOnStickerPackDownloadedClosure(stickerPack, stickerStorePackPreviewViewModel, continuation, z);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((StickerStorePackPreviewViewModelOnStickerPackDownloadedClosure) CoroutineInvoker.invokeWith(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            // Label 1 means PackDownloadedEvent was sent, so the run falls through to the second
            // step below.
            if (i == 1) {
                ResultUtils.throwOnFailure(obj);
            } else if (i == 2) {
                ResultUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
            } else {
                throw CollectionUtils.unreachable();
            }
        } else {
            ResultUtils.throwOnFailure(obj);
            StickerPack currentPack = this.viewModel.getCurrentPack();
            if (currentPack == null) {
                if (this.downloadedPack.isAvatar) {
                    this.viewModel.refreshAvatarPack();
                    return Unit.INSTANCE;
                }
                Log.e("StickerStorePackPreviewViewModel/onStickerPackDownloaded/pack is null and downloadedPack is not an avatar sticker pack");
                return Unit.INSTANCE;
            } else if (!Checks.areEqual(currentPack.packId, this.downloadedPack.packId)) {
                return Unit.INSTANCE;
            } else {
                // Only these two entry points get PackDownloadedEvent; other entry points skip it
                // but still reach the second step below.
                if (this.viewModel.getEntryPoint() == PackEntryPoint.DISCOVERY_PACK || this.viewModel.getEntryPoint() == PackEntryPoint.STICKER_PACK_MESSAGE) {
                    FlowEmitter flowEmitter = this.viewModel.eventFlow;
                    PackDownloadedEvent packDownloadedEvent = new PackDownloadedEvent(this.downloadedPack, this.isUpdated);
                    this.label = 1;
                    if (flowEmitter.emitSuspend(packDownloadedEvent, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
            }
        }
        // Example: entry DISCOVERY_PACK with a non-avatar pack emits PackDownloadedEvent and then
        // PackUpdatedEvent; entry DEEPLINK emits nothing on the flow and posts PackLoadedEvent
        // instead.
        if (this.viewModel.getEntryPoint() != PackEntryPoint.DEEPLINK && !this.downloadedPack.isAvatar) {
            FlowEmitter flowEmitter2 = this.viewModel.eventFlow;
            PackUpdatedEvent packUpdatedEvent = new PackUpdatedEvent(this.isUpdated);
            // Set before emitSuspend so that a resume takes the label-2 early return instead of
            // repeating this step.
            this.label = 2;
            if (flowEmitter2.emitSuspend(packUpdatedEvent, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            StickerStorePackPreviewViewModel stickerStorePackPreviewViewModel = this.viewModel;
            StickerPack stickerPack = this.downloadedPack;
            Checks.checkNotNull(stickerPack, 0);
            // Posting on the event bus does not suspend, so this path ends directly without a
            // label change.
            stickerStorePackPreviewViewModel.eventBus.post(new PackLoadedEvent(stickerPack, true));
        }
        return Unit.INSTANCE;
    }
}
