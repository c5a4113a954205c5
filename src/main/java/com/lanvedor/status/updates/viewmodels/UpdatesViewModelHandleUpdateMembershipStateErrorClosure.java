/*
 * Delivers a captured ErrorSideEffect to the view model's side-effect channel from inside a
 * coroutine. invokeSuspend reads the value of sideEffectChannel, sets label to 1 and calls send,
 * passing itself as the continuation. If send suspends, the COROUTINE_SUSPENDED marker goes back
 * to the caller. A later resume at label 1 only checks the result and returns Unit.
 */
package com.lanvedor.status.updates.viewmodels;

import X.CommonHelpers;
import X.UnitValue;
import X.TwoArgFunction;
import X.CoroutineContinuation;
import X.LambdaFactory;
import X.SuspendLambdaBase;
import X.ResultChecks;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.SideEffectChannel;
import X.ErrorSideEffect;

public final class UpdatesViewModelHandleUpdateMembershipStateErrorClosure extends SuspendLambdaBase implements TwoArgFunction {
    public int label;
    public final UpdatesViewModel viewModel;
    /**
     * The effect to send. It is fixed at construction, and create passes it on to each new
     * instance.
     */
    public final ErrorSideEffect $errorSideEffect;

    public UpdatesViewModelHandleUpdateMembershipStateErrorClosure(ErrorSideEffect errorSideEffect, UpdatesViewModel model, CoroutineContinuation completion) {
        super(2, completion);
        viewModel = model;
        $errorSideEffect = errorSideEffect;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        UpdatesViewModel model = viewModel;
        ErrorSideEffect errorSideEffect = $errorSideEffect;
        return new UpdatesViewModelHandleUpdateMembershipStateErrorClosure(errorSideEffect, model, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The instance returned by createUnintercepted is cast to this class and started with
        // Unit.
        return ((UpdatesViewModelHandleUpdateMembershipStateErrorClosure) LambdaFactory.createUnintercepted(continuation, scope, this)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw CommonHelpers.illegalState();
            }
            ResultChecks.throwOnFailure(result);
        } else {
            ResultChecks.throwOnFailure(result);
            // The channel is read fresh in a local variable on each label 0 run and is not kept in
            // a field, because nothing after the send uses it.
            SideEffectChannel value = (SideEffectChannel) viewModel.sideEffectChannel.getValue();
            ErrorSideEffect errorSideEffect = $errorSideEffect;
            // label is marked before send, so a resume does not deliver the same effect twice.
            this.label = 1;
            if (value.send(errorSideEffect, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return UnitValue.INSTANCE;
    }
}
