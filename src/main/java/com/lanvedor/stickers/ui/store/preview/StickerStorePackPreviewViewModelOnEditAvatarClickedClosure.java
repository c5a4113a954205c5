/*
 * Reacts to an edit-avatar click by showing a notice through the lazily obtained notifier and then
 * emitting the EditAvatarEvent singleton on the view model's event flow. The emit may suspend;
 * label 1 marks that point, so a resume only checks the result and does not show the notice again.
 */
package com.lanvedor.stickers.ui.store.preview;

import X.CollectionUtils;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.EditAvatarEvent;
import X.FlowEmitter;
import X.Function2;
import X.LazyUtils;
import X.ResultUtils;
import X.StickerNotifier;
import X.SuspendLambda;
import X.Unit;

public final class StickerStorePackPreviewViewModelOnEditAvatarClickedClosure extends SuspendLambda implements Function2 {
    public int label;
    public final StickerStorePackPreviewViewModel viewModel;

    public StickerStorePackPreviewViewModelOnEditAvatarClickedClosure(StickerStorePackPreviewViewModel stickerStorePackPreviewViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = stickerStorePackPreviewViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StickerStorePackPreviewViewModel stickerStorePackPreviewViewModel = this.viewModel;
        return new StickerStorePackPreviewViewModelOnEditAvatarClickedClosure(stickerStorePackPreviewViewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        StickerStorePackPreviewViewModel stickerStorePackPreviewViewModel = this.viewModel;
        // Builds a fresh closure instead of rebinding this one, so each call starts at label 0.
        return new StickerStorePackPreviewViewModelOnEditAvatarClickedClosure(stickerStorePackPreviewViewModel, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // emitSuspend returns this sentinel when it suspends, and the method must return it
        // unchanged to its caller.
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
            ((StickerNotifier) LazyUtils.get(this.viewModel.notifierLazy)).showNotice(null, 5);
            FlowEmitter flowEmitter = this.viewModel.eventFlow;
            EditAvatarEvent editAvatarEvent = EditAvatarEvent.INSTANCE;
            // Set before emitSuspend so that, if the emit suspends, the resume takes the label-1
            // branch and skips the notice.
            this.label = 1;
            if (flowEmitter.emitSuspend(editAvatarEvent, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
