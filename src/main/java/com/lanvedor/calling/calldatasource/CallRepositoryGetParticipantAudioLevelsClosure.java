/*
 * Gives the body of a flow that forwards the data source's participantAudioLevels into whichever
 * collector runs it. create copies the source into a new block and stores the collector in L$0.
 * invoke then runs invokeSuspend on that block. The block hands its collector to the source flow's
 * collect. It therefore finishes only when that flow ends or fails, and label marks that collect
 * has begun.
 */
package com.lanvedor.calling.calldatasource;

import X.CollectionUtils;
import X.Continuation;
import X.CallDataSource;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * The flow block of the participants' audio levels: emits each level report of the call data
 * source for as long as it is collected.
 */
public final class CallRepositoryGetParticipantAudioLevelsClosure extends SuspendLambda implements Function2 {
    public int label;
    public Object L$0;
    /**
     * The data source whose participantAudioLevels flow is forwarded; it is shared by every block
     * that create makes.
     */
    public final CallDataSource this$0;

    public CallRepositoryGetParticipantAudioLevelsClosure(CallDataSource source, Continuation completion) {
        super(2, completion);
        this.this$0 = source;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A new block for each collection, so each collector has its own label and L$0.
        CallRepositoryGetParticipantAudioLevelsClosure block = new CallRepositoryGetParticipantAudioLevelsClosure(this$0, completion);
        block.L$0 = value;
        return block;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((CallRepositoryGetParticipantAudioLevelsClosure) create(value, (Continuation) SuspendLambda.handle((kotlin.coroutines.Continuation) completion))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label == 0) {
            ResultUtils.throwOnFailure(result);
            kotlinx.coroutines.flow.FlowCollector collector = (kotlinx.coroutines.flow.FlowCollector) L$0;
            // Set before collecting, so a resume after suspension goes to the label 1 branch
            // instead of collecting twice.
            label = 1;
            // Each level report goes straight to the downstream collector. While the source waits,
            // the suspension marker goes back to the caller.
            if (this$0.participantAudioLevels.collect(collector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (label == 1) {
            // Reached when the source flow has ended or failed; a failure is thrown here.
            ResultUtils.throwOnFailure(result);
        } else {
            throw CollectionUtils.illegalState();
        }
        return Unit.INSTANCE;
    }
}
