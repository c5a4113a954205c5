/*
 * Drains a channel of queued jobs one at a time, in the order they were received. For each item it
 * suspends on hasNext, then on the item's execute, and only asks for the next item once the
 * current job has completed. Label 1 marks a wait in hasNext and label 2 marks a wait in execute.
 * The iterator is kept in L$0 so either wait can resume where it stopped. The loop ends when
 * hasNext reports false.
 */
package com.lanvedor.infra.logging.messaging;

import X.Channel;
import X.ChannelIterator;
import X.CollectionUtils;
import X.QueueItem;
import X.Unit;
import X.Function2;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.ResultUtils;
import X.SuspendLambda;

public final class MessagingFunnelLoggerImplJobQueueClosure2x1 extends SuspendLambda implements Function2 {
    public final Channel $channel;
    public Object L$0;
    public int label;

    public MessagingFunnelLoggerImplJobQueueClosure2x1(Continuation continuation, Channel channel) {
        super(2, continuation);
        this.$channel = channel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MessagingFunnelLoggerImplJobQueueClosure2x1(continuation, this.$channel);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new MessagingFunnelLoggerImplJobQueueClosure2x1((Continuation) obj2, this.$channel).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ChannelIterator iterator;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 1 resumes with the result of hasNext in obj. Label 2 resumes after a job finished
        // and must call hasNext again before the loop can test it.
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                iterator = this.$channel.iterator();
                this.L$0 = iterator;
                this.label = 1;
                // hasNext suspends until an item arrives or the channel is closed, and the resumed
                // value becomes the loop condition.
                obj = iterator.hasNext(this);
                if (obj == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                iterator = (ChannelIterator) this.L$0;
                ResultUtils.throwOnFailure(obj);
                break;
            case 2:
                iterator = (ChannelIterator) this.L$0;
                ResultUtils.throwOnFailure(obj);
                this.L$0 = iterator;
                this.label = 1;
                obj = iterator.hasNext(this);
                if (obj == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            default:
                throw CollectionUtils.unexpectedStateException();
        }
        // Runs each queued job in order until the channel is closed
        while (CollectionUtils.isTrue(obj)) {
            QueueItem b7t = (QueueItem) iterator.next();
            this.L$0 = iterator;
            this.label = 2;
            // Awaiting each job before fetching the next one keeps jobs strictly sequential, so a
            // slow job delays every job queued behind it.
            if (b7t.execute(this) == coroutine_suspended) {
                return coroutine_suspended;
            }
            this.L$0 = iterator;
            this.label = 1;
            obj = iterator.hasNext(this);
            if (obj == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        // This is reached only when hasNext yields false, so the drain runs for as long as the
        // channel stays open.
        return Unit.INSTANCE;
    }
}
