/*
 * Suspend lambda that waits 5 seconds and then advances an ErrorMessageManager's message queue. It
 * removes the message at the head of the queue, sets the manager's stateFlow to null once the
 * queue is empty, and passes any next message to showMessage.
 */
package com.meta.metaai.imagine.creation.impl.viewmodel;

import X.Continuation;
import X.CollectionUtils;
import X.CoroutineDelay;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.ErrorMessage;
import X.ErrorMessageManager;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class ErrorMessageManagerDelayAndSendMessageClosure extends SuspendLambda implements Function2 {
    public final /* synthetic */ ErrorMessageManager this$0;
    public int label;

    public ErrorMessageManagerDelayAndSendMessageClosure(ErrorMessageManager errorMessageManager, Continuation continuation) {
        super(2, continuation);
        this.this$0 = errorMessageManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorMessageManagerDelayAndSendMessageClosure(this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        // Each call builds a new instance, so label starts at 0 and the full 5 s wait always runs.
        return new ErrorMessageManagerDelayAndSendMessageClosure(this.this$0, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                ResultUtils.throwOnFailure(obj);
            } else {
                throw CollectionUtils.createIllegalStateException();
            }
        } else {
            ResultUtils.throwOnFailure(obj);
            this.label = 1;
            if (CoroutineDelay.delay(this, 5000L) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Reads as "queue is empty": with nothing queued there is nothing to remove, so the state
        // is left as is.
        if (!(!this.this$0.messageQueue.isEmpty())) {
            return Unit.INSTANCE;
        }
        // For example, with messages A and B queued, A is removed, the queue is not empty, and B
        // is peeked and shown; with only A, removing it clears stateFlow and peek returns null.
        this.this$0.messageQueue.remove();
        if (this.this$0.messageQueue.isEmpty()) {
            this.this$0.stateFlow.setValue(null);
        }
        ErrorMessage errorMessage = this.this$0.messageQueue.peek();
        if (errorMessage != null) {
            ErrorMessageManager.showMessage(errorMessage, this.this$0);
        }
        return Unit.INSTANCE;
    }
}
