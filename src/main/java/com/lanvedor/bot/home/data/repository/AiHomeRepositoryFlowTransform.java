/*
 * Runs as the suspending lambda that the repository wraps in a SuspendFlow. When run for a value,
 * it collects the fetch service's state flow with a HomeEmissionCollector built from that value
 * and the repository. create makes a copy bound to the value, invoke goes through create and then
 * runs invokeSuspend, and invokeSuspend starts the collection and finishes when it completes.
 */
package com.lanvedor.bot.home.data.repository;

import X.CommonHelpers;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.FlowSource;
import X.Function2;
import X.HomeEmissionCollector;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class AiHomeRepositoryFlowTransform extends SuspendLambda implements Function2 {

    public final FlowSource source;
    public final AiHomeRepository repository;
    public int label;
    /**
     * This is the value bound by create. It is read once, when the collection starts.
     */
    public Object value;

    public AiHomeRepositoryFlowTransform(AiHomeRepository repository, Continuation continuation, FlowSource source) {
        super(2, continuation);
        this.source = source;
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        FlowSource source = this.source;
        AiHomeRepository repository = this.repository;
        AiHomeRepositoryFlowTransform transform = new AiHomeRepositoryFlowTransform(repository, continuation, source);
        transform.value = value;
        return transform;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        return ((AiHomeRepositoryFlowTransform) CoroutineInvoker.castInvoke(object2, object, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 1 means the collection resumed after suspending and has finished. Any other
        // nonzero label is an invalid resume.
        if (this.label != 0) {
            if (this.label == 1) {
                ResultUtils.throwOnFailure(result);
            } else {
                throw CommonHelpers.resumeBeforeInvoke();
            }
        } else {
            ResultUtils.throwOnFailure(result);
            Object value = this.value;
            AiHomeRepository repository = this.repository;
            FlowSource source = this.source;
            HomeEmissionCollector collector = new HomeEmissionCollector(value, repository, 11);
            this.label = 1;
            // The lambda itself is the continuation, so a suspended collection re-enters
            // invokeSuspend with label 1.
            if (source.collect(this, collector) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
