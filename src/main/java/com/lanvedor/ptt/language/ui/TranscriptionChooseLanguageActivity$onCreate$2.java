/*
 * Collects the view model's UI state flow for the activity, which launches it from onCreate. Each
 * state goes to a LanguageStateCollector built with the activity and the constant 2. The coroutine
 * suspends once, in the collect call, and is expected to stay there until its scope is cancelled.
 */
package com.lanvedor.ptt.language.ui;

import X.ConsentFlow;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.LanguageStateCollector;
import X.ResultUtils;
import X.Strings;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.TranscriptionChooseLanguageViewModel;
import X.Unit;

public final class TranscriptionChooseLanguageActivity$onCreate$2 extends SuspendLambda implements Function2 {
    public int label;
    public final TranscriptionChooseLanguageActivity this$0;

    public TranscriptionChooseLanguageActivity$onCreate$2(TranscriptionChooseLanguageActivity activity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        TranscriptionChooseLanguageActivity activity = this.this$0;
        return new TranscriptionChooseLanguageActivity$onCreate$2(activity, completion);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation w = (Continuation) obj2;
        TranscriptionChooseLanguageActivity activity = this.this$0;
        // invoke ignores obj and builds a fresh instance directly, then starts it at state 0.
        return new TranscriptionChooseLanguageActivity$onCreate$2(activity, w).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Only label 1 is a valid resume point; resuming there rethrows any failure passed in.
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw ThrowableFactory.illegalResumeState();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            // The view model is reached through the activity's lazy holder, and its uiState is the
            // flow collected below.
            ConsentFlow a = ((TranscriptionChooseLanguageViewModel) this$0.viewModel.getValue()).uiState;
            TranscriptionChooseLanguageActivity activity = this.this$0;
            LanguageStateCollector collector = new LanguageStateCollector(activity, 2);
            // Label 1 is set before collect so that a resume after suspension goes to the branch
            // that only checks for failure.
            this.label = 1;
            if (a.collect(this, collector) == suspended) {
                return suspended;
            }
        }
        // Collecting never completes normally
        throw Strings.unreachable();
    }
}
