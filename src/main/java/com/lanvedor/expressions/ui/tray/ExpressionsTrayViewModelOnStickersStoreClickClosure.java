/*
 * Handles a click on the stickers store: it sends a StickersStoreClickEvent to eventChannel, emits
 * StickersStoreOpened with the view model's chat info on actionFlow, then logs a metrics event
 * through metricsLogger. invokeSuspend does the send and the emit on label 0 and, if the emit
 * suspends, resumes on label 1 straight to the logging call.
 */
package com.lanvedor.expressions.ui.tray;

import X.ActionFlow;
import X.ChatInfo;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Strings;
import X.StickersStoreClickEvent;
import X.StickersStoreOpened;
import X.ResultUtils;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.UnitValue;

public final class ExpressionsTrayViewModelOnStickersStoreClickClosure extends SuspendLambda implements SuspendFunction2 {
    public int label;
    public final ExpressionsTrayViewModel viewModel;

    public ExpressionsTrayViewModelOnStickersStoreClickClosure(ExpressionsTrayViewModel model, Continuation completion) {
        super(2, completion);
        viewModel = model;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ExpressionsTrayViewModelOnStickersStoreClickClosure(viewModel, completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        Continuation continuation = (Continuation) completion;
        return new ExpressionsTrayViewModelOnStickersStoreClickClosure(viewModel, continuation).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw ThrowableFactory.createIllegalState();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            // Sent before the flow emit and only on the first pass, so a resume after a suspended
            // emit does not send it again.
            viewModel.eventChannel.send(new StickersStoreClickEvent());
            ExpressionsTrayViewModel model = viewModel;
            ActionFlow flow = model.actionFlow;
            ChatInfo chatInfo = model.chatInfo;
            StickersStoreOpened opened = new StickersStoreOpened(chatInfo);
            // label 1 is set before the emit so a suspended emit resumes into the result check,
            // not into a second send and emit.
            this.label = 1;
            if (flow.emit(opened, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }

        // Runs after the emit on both paths, directly or after resuming, and is skipped when the
        // emit or the resumed result throws.
        viewModel.metricsLogger.logEvent(Strings.intToString(26), 1, 10);
        return UnitValue.INSTANCE;
    }
}
