/*
 * Collects the view model's intents flow, passing each intent to an IntentCollector built with the
 * view model and the constant 28. The activity launches it in onCreate. The selection and
 * download-request coroutines emit into the same flow, so their intents reach the IntentCollector
 * only while this coroutine is collecting.
 */
package com.lanvedor.ptt.language.ui;

import X.ConsentFlow;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.IntentCollector;
import X.ResultUtils;
import X.Strings;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.TranscriptionChooseLanguageViewModel;
import X.Unit;

public final class TranscriptionChooseLanguageViewModel$observeIntents$1 extends SuspendLambda implements Function2 {
    public int label;
    public final TranscriptionChooseLanguageViewModel this$0;

    public TranscriptionChooseLanguageViewModel$observeIntents$1(TranscriptionChooseLanguageViewModel viewModel, Continuation w) {
        super(2, w);
        this.this$0 = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation w) {
        TranscriptionChooseLanguageViewModel viewModel = this.this$0;
        return new TranscriptionChooseLanguageViewModel$observeIntents$1(viewModel, w);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation w = (Continuation) obj2;
        TranscriptionChooseLanguageViewModel viewModel = this.this$0;
        // invoke ignores obj and starts a fresh instance at state 0.
        return new TranscriptionChooseLanguageViewModel$observeIntents$1(viewModel, w).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw ThrowableFactory.illegalResumeState();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            ConsentFlow a = this$0.intents;
            IntentCollector collector = new IntentCollector(this$0, 28);
            // Label 1 marks the collect as started; a resume there rethrows a failure and
            // otherwise falls through to the unreachable throw below.
            this.label = 1;
            if (a.collect(this, collector) == suspended) {
                return suspended;
            }
        }
        // Collecting never completes normally
        throw Strings.unreachable();
    }
}
