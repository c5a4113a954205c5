/*
 * Emits a ShowMessageEvent wrapping the given sticker-pack message on the view model's event flow.
 * The single emit may suspend; label 1 marks that point, so a resume returns without emitting
 * again.
 */
package com.lanvedor.stickers.ui.store.preview;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.FlowEmitter;
import X.Function2;
import X.ResultUtils;
import X.ShowMessageEvent;
import X.StickerPackMessage;
import X.SuspendLambda;
import X.Unit;

public final class StickerStorePackPreviewViewModelShowMessageInChatClosure1x1x1 extends SuspendLambda implements Function2 {
    /**
     * Wrapped unchanged into the emitted ShowMessageEvent.
     */
    public final StickerPackMessage message;
    public int label;
    public final StickerStorePackPreviewViewModel viewModel;

    public StickerStorePackPreviewViewModelShowMessageInChatClosure1x1x1(StickerPackMessage stickerPackMessage, StickerStorePackPreviewViewModel stickerStorePackPreviewViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = stickerStorePackPreviewViewModel;
        this.message = stickerPackMessage;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StickerStorePackPreviewViewModel stickerStorePackPreviewViewModel = this.viewModel;
        StickerPackMessage stickerPackMessage = this.message;
        return new StickerStorePackPreviewViewModelShowMessageInChatClosure1x1x1(stickerPackMessage, stickerStorePackPreviewViewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Rebinds this closure to the continuation in obj2, then starts it with Unit as the resume
        // value.
        return ((StickerStorePackPreviewViewModelShowMessageInChatClosure1x1x1) CoroutineInvoker.invokeWith(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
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
            ShowMessageEvent showMessageEvent = new ShowMessageEvent(this.message);
            // Set before emitSuspend so that a resume takes the label-1 branch.
            this.label = 1;
            if (flowEmitter.emitSuspend(showMessageEvent, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
