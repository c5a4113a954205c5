/*
 * Sends a model-download request into the view model's intents flow as a one-shot coroutine
 * launched by the activity. It captures a boolean flag and a position when created, builds a
 * ModelDownloadRequest from them on the first run and emits it, suspending if the emit has to
 * wait.
 */
package com.lanvedor.ptt.language.ui;

import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CoroutineUtils;
import X.Function2;
import X.ModelDownloadRequest;
import X.ResultUtils;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.TranscriptionChooseLanguageViewModel;
import X.Unit;

public final class TranscriptionChooseLanguageActivity$enqueueModelDownloadIntent$1 extends SuspendLambda implements Function2 {
    public Object L$0;
    public int label;
    public final TranscriptionChooseLanguageActivity this$0;
    /**
     * The flag and position are captured at creation, and create copies both into each new
     * instance, so every run sends the same request.
     */
    public final boolean $isWifi;
    public final int $position;

    public TranscriptionChooseLanguageActivity$enqueueModelDownloadIntent$1(TranscriptionChooseLanguageActivity activity, Continuation continuation, int i, boolean z) {
        super(2, continuation);
        $isWifi = z;
        $position = i;
        this.this$0 = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        boolean z = $isWifi;
        int i = $position;
        TranscriptionChooseLanguageActivity activity = this.this$0;
        return new TranscriptionChooseLanguageActivity$enqueueModelDownloadIntent$1(activity, completion, i, z);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((TranscriptionChooseLanguageActivity$enqueueModelDownloadIntent$1) CoroutineUtils.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Label 1 means the emit has been started; resuming there only rethrows a failure and then
        // returns Unit.
        if (i != 0) {
            if (i != 1) {
                throw ThrowableFactory.illegalResumeState();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            ModelDownloadRequest q = new ModelDownloadRequest($isWifi, $position);
            TranscriptionChooseLanguageViewModel value = (TranscriptionChooseLanguageViewModel) this$0.viewModel.getValue();
            // L$0 keeps the request reachable while the coroutine is suspended in the emit.
            this.L$0 = q;
            this.label = 1;
            if (value.intents.emit(q, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
