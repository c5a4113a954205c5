/*
 * Forwards a list selection to the view model as a PositionSelected intent. It captures a position
 * when created, wraps it on the first run and emits it into the view model's intents flow. It
 * returns Unit once the emit completes, either directly or after resuming with label 1.
 */
package com.lanvedor.ptt.language.ui;

import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CoroutineUtils;
import X.Function2;
import X.PositionSelected;
import X.ResultUtils;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.TranscriptionChooseLanguageViewModel;
import X.Unit;

public final class TranscriptionChooseLanguageActivity$setUpListView$1$1 extends SuspendLambda implements Function2 {
    public Object L$0;
    public int label;
    public final TranscriptionChooseLanguageActivity this$0;
    /**
     * The position is captured at creation, and create copies it, so a fresh instance sends the
     * same value.
     */
    public final int $realPosition;

    public TranscriptionChooseLanguageActivity$setUpListView$1$1(TranscriptionChooseLanguageActivity activity, Continuation continuation, int i) {
        super(2, continuation);
        $realPosition = i;
        this.this$0 = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        int i = $realPosition;
        TranscriptionChooseLanguageActivity activity = this.this$0;
        return new TranscriptionChooseLanguageActivity$setUpListView$1$1(activity, completion, i);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((TranscriptionChooseLanguageActivity$setUpListView$1$1) CoroutineUtils.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw ThrowableFactory.illegalResumeState();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            int i = $realPosition;
            PositionSelected p = new PositionSelected(i);
            TranscriptionChooseLanguageViewModel value = (TranscriptionChooseLanguageViewModel) this$0.viewModel.getValue();
            // L$0 keeps the intent reachable across the suspension. Label 1 is the only valid
            // resume state, and resuming there rethrows any failure passed in.
            this.L$0 = p;
            this.label = 1;
            if (value.intents.emit(p, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
