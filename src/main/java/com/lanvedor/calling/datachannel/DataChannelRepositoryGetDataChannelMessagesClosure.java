/*
 * Gives the body of a flow that passes the data source's messages flow on to whichever collector
 * runs it. create copies the source into a new block and stores the collector in L$0. invoke runs
 * invokeSuspend on that new block. invokeSuspend hands the collector to the messages flow's
 * collect. The block stays busy until that flow ends or fails; label marks that collect has begun.
 */
package com.lanvedor.calling.datachannel;

import X.CollectionUtils;
import X.Continuation;
import X.DataChannelSource;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * The flow block of the call's data-channel messages: emits each message as it arrives, for as
 * long as it is collected.
 */
public final class DataChannelRepositoryGetDataChannelMessagesClosure extends SuspendLambda implements Function2 {
    public int label;
    public Object L$0;
    /**
     * The source whose messages flow is forwarded, passed on by create to each new block.
     */
    public final DataChannelSource this$0;

    public DataChannelRepositoryGetDataChannelMessagesClosure(DataChannelSource source, Continuation completion) {
        super(2, completion);
        this.this$0 = source;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A new block for each collection keeps the collectors' label and L$0 apart.
        DataChannelRepositoryGetDataChannelMessagesClosure block = new DataChannelRepositoryGetDataChannelMessagesClosure(this$0, completion);
        block.L$0 = value;
        return block;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((DataChannelRepositoryGetDataChannelMessagesClosure) create(value, (Continuation) SuspendLambda.handle((kotlin.coroutines.Continuation) completion))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label == 0) {
            ResultUtils.throwOnFailure(result);
            kotlinx.coroutines.flow.FlowCollector collector = (kotlinx.coroutines.flow.FlowCollector) L$0;
            // Set before collecting, so a resume after suspension reaches the label 1 branch
            // instead of collecting again.
            label = 1;
            // Each message goes to the downstream collector unchanged. The suspension marker goes
            // back to the caller while waiting.
            if (this$0.messages.collect(collector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (label == 1) {
            // Runs once the messages flow has ended or failed; a failure surfaces here as an
            // exception.
            ResultUtils.throwOnFailure(result);
        } else {
            throw CollectionUtils.illegalState();
        }
        return Unit.INSTANCE;
    }
}
