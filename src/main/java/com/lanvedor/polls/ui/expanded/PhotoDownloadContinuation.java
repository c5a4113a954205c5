/*
 * Asks the view model's photo downloader to fetch photos for every voter of the poll held in the
 * current loaded state. It has no suspension point and emits no state. Its only effect is the
 * download call, made with the given context and the voter list copied by toList.
 */
package com.lanvedor.polls.ui.expanded;

import X.CollectionUtils;
import X.CollectionUtils3;
import X.Continuation;
import X.CoroutineInvoker;
import X.Function2;
import X.MediaPollActivityViewModel;
import X.MediaPollLoadedState;
import X.MediaPollState;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import android.content.Context;

public final class PhotoDownloadContinuation extends SuspendLambda implements Function2 {
    public final Context $context;
    public int label;
    public final MediaPollActivityViewModel this$0;
    /**
     * Must be a loaded state; a different state fails the cast in invokeSuspend with a
     * ClassCastException.
     */
    public final MediaPollState $currentState;

    public PhotoDownloadContinuation(Context context, MediaPollState mediaPollState, MediaPollActivityViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
        this.$currentState = mediaPollState;
        this.$context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PhotoDownloadContinuation(this.$context, this.$currentState, this.this$0, continuation);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((PhotoDownloadContinuation) CoroutineInvoker.createCoroutine(completion, scope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Only label 0 is valid; the body never suspends, so any call made with a different label
        // throws.
        if (this.label != 0) {
            throw CollectionUtils.invalidStateException();
        }
        ResultUtils.throwOnFailure(result);
        // The voters come from the message stored in the state snapshot taken at creation, not
        // from the flow's value at the time this runs.
        this.this$0.photoDownloader.download(this.$context, CollectionUtils3.toList(((MediaPollLoadedState) this.$currentState).message.getVoters()), false);
        return Unit.INSTANCE;
    }
}
