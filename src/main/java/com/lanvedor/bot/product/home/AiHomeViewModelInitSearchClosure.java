/*
 * Starts a search: it asks UuidUtils for a new id, which may suspend, then sends a SearchEvent
 * with that id and the search logger's entry type and marks searchState active with the same id.
 * When generateUuid suspends, this method returns and is called again with label 1, and its
 * argument then carries the generated id, so both paths reach the same finishing code.
 */
package com.lanvedor.bot.product.home;

import X.Continuation;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.CollectionUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.SearchEvent;
import X.SearchState;
import X.AiHomeEventSender;
import X.Unit;

import com.lanvedor.util.UuidUtils;

public final class AiHomeViewModelInitSearchClosure extends SuspendLambda implements Function2 {
    public int label;
    public final AiHomeViewModel viewModel;

    public AiHomeViewModelInitSearchClosure(AiHomeViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new AiHomeViewModelInitSearchClosure(this.viewModel, continuation);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        return ((AiHomeViewModelInitSearchClosure) create(object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw CollectionUtils.illegalState();
            }
            ResultUtils.throwOnFailure(object);
        } else {
            ResultUtils.throwOnFailure(object);
            UuidUtils uuidUtils = (UuidUtils) this.viewModel.uuidUtils.get();
            this.label = 1;
            object = uuidUtils.generateUuid(this);
            // Returning the suspended marker parks the coroutine; the id arrives as the argument
            // of the next invokeSuspend call.
            if (object == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        String searchId = (String) object;
        AiHomeEventSender eventSender = AiHomeViewModel.getEventSender(this.viewModel);
        Integer entryType = this.viewModel.searchEventLogger.entryType;
        eventSender.send(new SearchEvent(searchId, entryType));
        // The state is set after the event is sent and holds the same id the event carried.
        this.viewModel.searchState.setValue(new SearchState(true, searchId));
        return Unit.INSTANCE;
    }
}
