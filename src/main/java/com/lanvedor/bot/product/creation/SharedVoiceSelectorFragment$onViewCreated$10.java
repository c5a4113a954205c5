/*
 * Keeps the view's description tag in step with the view model's descriptionRes flow while the
 * collection runs. invokeSuspend wraps that flow with the fragment's lifecycle, then collects it,
 * and each value goes to a new $10$1 updater that writes it onto the view. The block suspends at
 * most once, inside collect. After it resumes in state 1 it only rethrows a stored failure and
 * returns Unit.
 */
package com.lanvedor.bot.product.creation;

import X.CollectionUtils;
import X.ComponentBinder;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.FlowCollectHelper;
import X.FlowLifecycle;
import X.Function2;
import X.LifecycleFlow;
import X.MutableStateFlow2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import android.view.View;

public final class SharedVoiceSelectorFragment$onViewCreated$10 extends SuspendLambda implements Function2 {
    public int label;
    public final SharedVoiceSelectorFragment this$0;
    public final View $view;

    public SharedVoiceSelectorFragment$onViewCreated$10(View view, SharedVoiceSelectorFragment fragment, Continuation completion) {
        super(2, completion);
        this.this$0 = fragment;
        this.$view = view;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SharedVoiceSelectorFragment$onViewCreated$10 observer = new SharedVoiceSelectorFragment$onViewCreated$10(this.$view, this.this$0, completion);
        return observer;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        // Each call gets a fresh instance from CoroutineInvoker.create, which is started with Unit
        // as its initial result.
        return ((SharedVoiceSelectorFragment$onViewCreated$10) CoroutineInvoker.create(completion, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw CollectionUtils.illegalState();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            MutableStateFlow2 descriptionFlow = ComponentBinder.viewModel(this$0).descriptionRes;
            LifecycleFlow lifecycleFlow = FlowLifecycle.lifecycleFlow(this$0, descriptionFlow);
            SharedVoiceSelectorFragment$onViewCreated$10$1 updater = new SharedVoiceSelectorFragment$onViewCreated$10$1(this.$view, null);
            // The label is set to 1 before collect so that a suspended collection resumes at the
            // failure check and does not start a second collection.
            this.label = 1;
            if (FlowCollectHelper.collect(this, updater, lifecycleFlow) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
