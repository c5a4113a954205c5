/*
 * Handles a click on multi-select mode by emitting a MultiSelectModeClicked event, carrying the
 * view model's chat info, on actionFlow, and then logging a metrics event through metricsLogger.
 * invokeSuspend runs the emit on label 0 and, when the emit suspends, resumes on label 1; both
 * paths then reach the same logging call and return the unit value.
 */
package com.lanvedor.expressions.ui.tray;

import X.ActionFlow;
import X.ChatInfo;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.MultiSelectModeClicked;
import X.ResultUtils;
import X.Strings;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.UnitValue;

public final class ExpressionsTrayViewModelOnMultiSelectModeClickedClosure extends SuspendLambda implements SuspendFunction2 {
    public int label;
    public final ExpressionsTrayViewModel viewModel;

    public ExpressionsTrayViewModelOnMultiSelectModeClickedClosure(ExpressionsTrayViewModel model, Continuation completion) {
        super(2, completion);
        viewModel = model;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ExpressionsTrayViewModelOnMultiSelectModeClickedClosure(viewModel, completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        Continuation continuation = (Continuation) completion;
        return new ExpressionsTrayViewModelOnMultiSelectModeClickedClosure(viewModel, continuation).invokeSuspend(UnitValue.INSTANCE);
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
            ExpressionsTrayViewModel model = viewModel;
            ActionFlow flow = model.actionFlow;
            ChatInfo chatInfo = model.chatInfo;
            // The chat info is read from the view model when the event is built, so the event
            // carries whatever chat the view model holds at that moment.
            MultiSelectModeClicked clicked = new MultiSelectModeClicked(chatInfo);
            // Setting label 1 before the emit keeps a resumed call from building and emitting a
            // second event.
            this.label = 1;
            if (flow.emit(clicked, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }

        // Reached on both paths, directly when emit returns without suspending or on resume with
        // label 1, so the event is logged once per completed emit and not at all when emit or
        // throwOnFailure throws.
        viewModel.metricsLogger.logEvent(Strings.intToString(40), 1, 10);
        return UnitValue.INSTANCE;
    }
}
