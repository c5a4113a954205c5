/*
 * Gives the body of a flow that emits one call log record and then completes. create copies store,
 * callId and callKey into a new block and puts the collector in L$0. invoke then runs that block's
 * invokeSuspend with Unit as its first result. The first run reads the record and emits it. label
 * marks that the emit has begun, so a resume only checks the outcome.
 */
package com.lanvedor.calling;

import X.CallId;
import X.CallLogStore;
import X.Continuation;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** The flow block of a call's log: emits the record the store keeps for the call (null when none). */
public final class CallLogRepositoryGetCallLogClosure extends SuspendLambda implements Function2 {
    /**
     * 0 before the emit, 1 after it has begun; any other value throws.
     */
    public int label;
    public Object L$0;
    /**
     * The store and the two keys are fixed at construction and handed on by create to each new
     * block.
     */
    public final CallLogStore store;
    public final CallId callId;
    public final String callKey;

    public CallLogRepositoryGetCallLogClosure(CallLogStore store, CallId callId, String callKey, Continuation completion) {
        super(2, completion);
        this.store = store;
        this.callId = callId;
        this.callKey = callKey;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each collection gets its own block, so label and L$0 are never shared between
        // collectors.
        CallLogRepositoryGetCallLogClosure block = new CallLogRepositoryGetCallLogClosure(store, callId, callKey, completion);
        block.L$0 = value;
        return block;
    }

    @Override
    public Object invoke(Object collector, Object completion) {
        return ((CallLogRepositoryGetCallLogClosure) create(collector, (Continuation) SuspendLambda.handle((kotlin.coroutines.Continuation) completion)))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label == 0) {
            ResultUtils.throwOnFailure(result);
            kotlinx.coroutines.flow.FlowCollector collector = (kotlinx.coroutines.flow.FlowCollector) L$0;
            // Set before emitting, so a resume after suspension lands in the label 1 branch
            // instead of emitting again.
            label = 1;
            // The store is read when the emit step runs, and its return value, null included, is
            // emitted unchecked.
            if (collector.emit(store.getCallLog(callId, callKey), this) == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            ResultUtils.throwOnFailure(result);
        } else {
            // Any other label means this block was resumed in a state it cannot be in.
            throw ThrowableFactory.resumeBeforeInvoke();
        }
        return Unit.INSTANCE;
    }
}
