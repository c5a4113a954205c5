/*
 * A coroutine body that reads the chat jid from the view model's message key, passes it with code
 * 56 to the event logger, and then finishes without ever suspending.
 */
package com.lanvedor.events;

import X.EventInfoViewModel;
import X.CollectionUtils;
import X.Continuation;
import X.Function2;
import X.MessageKey;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

/* Logs the navigation to the event info screen for the event's chat. */
public final class EventInfoViewModelLogNavigateToEventInfoClosure extends SuspendLambda implements Function2 {
    public int label;
    public final EventInfoViewModel viewModel;

    public EventInfoViewModelLogNavigateToEventInfoClosure(EventInfoViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EventInfoViewModelLogNavigateToEventInfoClosure(this.viewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance, so label starts at 0 and the single-step body runs
        // once per call.
        return new EventInfoViewModelLogNavigateToEventInfoClosure(this.viewModel, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // With no suspension point in the body, any label other than 0 is an invalid resume.
        if (label != 0) {
            throw CollectionUtils.illegalStateException();
        }
        ResultUtils.throwOnFailure(obj);

        EventInfoViewModel viewModel = this.viewModel;
        viewModel.eventLogger.log(((MessageKey) EventInfoViewModel.getKey(viewModel)).chatJid, 56);
        return Unit.INSTANCE;
    }
}
