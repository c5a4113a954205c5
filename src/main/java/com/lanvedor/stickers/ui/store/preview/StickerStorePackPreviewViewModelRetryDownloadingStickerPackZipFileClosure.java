/*
 * Retries a sticker-pack download by submitting a RetryDownloadTask, built from the message and
 * the view model, to the view model's task queue. The body never suspends, so it does all of its
 * work at label 0; any other label throws.
 */
package com.lanvedor.stickers.ui.store.preview;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import X.Function2;
import X.ResultUtils;
import X.RetryDownloadTask;
import X.StickerPackMessage;
import X.SuspendLambda;
import X.Unit;

public final class StickerStorePackPreviewViewModelRetryDownloadingStickerPackZipFileClosure extends SuspendLambda implements Function2 {
    public int label;
    public final StickerPackMessage stickerPackMessage;
    public final StickerStorePackPreviewViewModel viewModel;

    public StickerStorePackPreviewViewModelRetryDownloadingStickerPackZipFileClosure(StickerPackMessage stickerPackMessage, StickerStorePackPreviewViewModel stickerStorePackPreviewViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = stickerStorePackPreviewViewModel;
        this.stickerPackMessage = stickerPackMessage;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StickerStorePackPreviewViewModel stickerStorePackPreviewViewModel = this.viewModel;
        StickerPackMessage stickerPackMessage = this.stickerPackMessage;
        return new StickerStorePackPreviewViewModelRetryDownloadingStickerPackZipFileClosure(stickerPackMessage, stickerStorePackPreviewViewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Rebinds this closure to the continuation in obj2, then starts it with Unit as the resume
        // value.
        return ((StickerStorePackPreviewViewModelRetryDownloadingStickerPackZipFileClosure) CoroutineInvoker.invokeWith(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label == 0) {
            ResultUtils.throwOnFailure(obj);
            StickerStorePackPreviewViewModel stickerStorePackPreviewViewModel = this.viewModel;
            StickerPackMessage stickerPackMessage = this.stickerPackMessage;
            // The same message is given to the task and again to submit; submit only queues the
            // task, so this method returns without waiting for the retry.
            stickerStorePackPreviewViewModel.taskQueue.submit(new RetryDownloadTask(stickerPackMessage, this.viewModel, 5), stickerPackMessage, 1);
            return Unit.INSTANCE;
        }
        throw CollectionUtils.unreachable();
    }
}
