/*
 * Loads the supported languages into the view model by wrapping the repository's list-building
 * coroutine in a flow and collecting it. Each list the flow emits, either the built list or an
 * empty one after a failure, goes to a LanguageStateCollector built with the view model and the
 * constant 3. The coroutine suspends once, in the collect call, and returns Unit when collection
 * ends.
 */
package com.lanvedor.ptt.language.ui;

import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Flow;
import X.FlowWrapper;
import X.Function2;
import X.LanguageStateCollector;
import X.ResultUtils;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.TranscriptionChooseLanguageRepositoryImpl;
import X.TranscriptionChooseLanguageViewModel;
import X.Unit;

import com.lanvedor.ptt.language.data.repository.TranscriptionChooseLanguageRepositoryImpl$getSupportedLanguages$1;

public final class TranscriptionChooseLanguageViewModel$loadSupportedLanguages$1 extends SuspendLambda implements Function2 {
    public int label;
    public final TranscriptionChooseLanguageViewModel this$0;

    public TranscriptionChooseLanguageViewModel$loadSupportedLanguages$1(TranscriptionChooseLanguageViewModel viewModel, Continuation w) {
        super(2, w);
        this.this$0 = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation w) {
        TranscriptionChooseLanguageViewModel viewModel = this.this$0;
        return new TranscriptionChooseLanguageViewModel$loadSupportedLanguages$1(viewModel, w);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation w = (Continuation) obj2;
        TranscriptionChooseLanguageViewModel viewModel = this.this$0;
        // invoke ignores obj and starts a fresh instance at state 0.
        return new TranscriptionChooseLanguageViewModel$loadSupportedLanguages$1(viewModel, w).invokeSuspend(Unit.INSTANCE);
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
            TranscriptionChooseLanguageRepositoryImpl repository = this$0.repository;
            // A fresh repository coroutine is made for each load and handed to the flow wrapper,
            // which the call below collects.
            TranscriptionChooseLanguageRepositoryImpl$getSupportedLanguages$1 o = new TranscriptionChooseLanguageRepositoryImpl$getSupportedLanguages$1(repository, null);
            Flow v = new FlowWrapper(o);
            TranscriptionChooseLanguageViewModel viewModel = this$0;
            LanguageStateCollector collector = new LanguageStateCollector(viewModel, 3);
            // Label 1 sends a later resume to the branch that rethrows a failure and otherwise
            // returns Unit.
            this.label = 1;
            if (v.AX2(this, collector) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
