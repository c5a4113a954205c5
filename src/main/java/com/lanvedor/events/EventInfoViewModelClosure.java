/*
 * Runs as a one-shot coroutine body that looks up the event's message in the view model's message
 * cache by its key and, when found, replaces the items state in a compare-and-set retry loop. The
 * new state carries the message, ThreadMode.MAIN, an empty response-item list, the list from
 * buildResponseList and true as its last flag. Once the swap succeeds, the message is handed to
 * persistMessage. A missing cache entry leaves the state untouched.
 */
package com.lanvedor.events;

import X.EventInfoViewModel;
import X.CollectionUtils;
import X.Continuation;
import X.EventInfoState;
import X.Function2;
import X.Message;
import X.ResultUtils;
import X.SuspendLambda;
import X.ThreadMode;
import X.Unit;

import java.util.ArrayList;

/* Loads the event message from the cache and publishes a fresh state for it. */
public final class EventInfoViewModelClosure extends SuspendLambda implements Function2 {
    public int label;
    public final EventInfoViewModel viewModel;

    public EventInfoViewModelClosure(EventInfoViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EventInfoViewModelClosure(this.viewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new EventInfoViewModelClosure(this.viewModel, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The body has no suspension point, so label stays 0; any other value means a resume this
        // body cannot handle.
        if (this.label != 0) {
            throw CollectionUtils.illegalStateException();
        }
        ResultUtils.throwOnFailure(obj);

        EventInfoViewModel viewModel = this.viewModel;
        Message messageResult = (Message) viewModel.messageCache.store.get(viewModel.messageKey);

        if (messageResult != null) {
            EventInfoViewModel viewModelStateNew = this.viewModel;

            // Retries until the state is swapped atomically.
            while (true) {
                Object value = viewModelStateNew.mutableItems.getValue();
                EventInfoViewModel viewModel2 = viewModelStateNew;
                Message message = messageResult;
                // This is built inside the loop, so each retry constructs a fresh state to compare
                // against the value just read.
                ArrayList list = EventInfoViewModel.buildResponseList(message, viewModel2);
                ArrayList arrayList = CollectionUtils.newArrayList();
                boolean state = viewModelStateNew.mutableItems.compareAndSet(value, new EventInfoState(message, ThreadMode.MAIN, arrayList, list, true));

                if (state) {
                    // Persisting happens only after a successful swap and is followed by break, so
                    // a lost race never persists the message twice.
                    EventInfoViewModel.persistMessage(message, this.viewModel);
                    break;
                }
            }
        }

        return Unit.INSTANCE;
    }
}
