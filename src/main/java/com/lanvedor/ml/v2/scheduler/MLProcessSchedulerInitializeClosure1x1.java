/*
 * Starts the scheduler's background work as a coroutine. Unless both of two scheduler experiment
 * checks pass, it registers a SchedulerCallback listener on the resolved task queue. It then
 * collects the transcription model config flow, filtered and mapped, into a SchedulerCollector
 * bound to the scheduler. The collect call can suspend for as long as the flow lasts. Label 1
 * marks the resumption after collection ends, and the closure then returns Unit.
 */
package com.lanvedor.ml.v2.scheduler;

import X.AbConfig;
import X.AbExperiment;
import X.CollectionUtils;
import X.ComponentResolver;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.ExperimentFlags;
import X.FilteredFlow;
import X.Flow;
import X.FlowExtensions;
import X.Function2;
import X.MLProcessScheduler;
import X.MappedFlow;
import X.ModelConfigStore;
import X.ModelType;
import X.ResultKt;
import X.SchedulerCallback;
import X.SchedulerCollector;
import X.SuspendLambda;
import X.TaskQueue;
import X.Unit;

public final class MLProcessSchedulerInitializeClosure1x1 extends SuspendLambda implements Function2 {
    public int label;
    public final MLProcessScheduler scheduler;

    public MLProcessSchedulerInitializeClosure1x1(MLProcessScheduler mLProcessScheduler, Continuation continuation) {
        super(2, continuation);
        this.scheduler = mLProcessScheduler;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MLProcessScheduler mLProcessScheduler = scheduler;
        return new MLProcessSchedulerInitializeClosure1x1(mLProcessScheduler, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        MLProcessScheduler mLProcessScheduler = scheduler;
        // The first argument is ignored; only the continuation is used to build a new instance,
        // which starts at label 0.
        return new MLProcessSchedulerInitializeClosure1x1(mLProcessScheduler, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            AbConfig abConfig = MLProcessScheduler.getExperimentState(scheduler).abConfig;
            AbExperiment abExperiment = AbExperiment.SCHEDULER;
            // The listener is added when either check reports false, so registration is skipped
            // only when both numbered checks on the scheduler experiment report enabled.
            if (!ExperimentFlags.isEnabled(abExperiment, abConfig, 2890) || !ExperimentFlags.isEnabled(abExperiment, abConfig, 11344)) {
                TaskQueue taskQueue = (TaskQueue) ComponentResolver.resolve(scheduler.taskQueue);
                MLProcessScheduler mLProcessScheduler = scheduler;
                // The listener is registered before collection starts, because collect may not
                // return for the flow's lifetime.
                taskQueue.addListener(new SchedulerCallback(mLProcessScheduler, 0));
            }
            // Reads the config stream for ModelType.TRANSCRIPTION only and adapts it to a Flow
            // before filtering and mapping.
            Flow asFlow = FlowExtensions.asFlow(((ModelConfigStore) ComponentResolver.resolve(scheduler.modelConfigProvider)).getConfigFlow(ModelType.TRANSCRIPTION));
            FilteredFlow filteredFlow = new FilteredFlow(asFlow, 1, 0);
            MappedFlow mappedFlow = new MappedFlow(filteredFlow, 6);
            MLProcessScheduler mLProcessScheduler = scheduler;
            SchedulerCollector schedulerCollector = new SchedulerCollector(mLProcessScheduler, 17);
            // Set before collect, so a suspended collection resumes in the label 1 branch.
            this.label = 1;
            if (mappedFlow.collect(this, schedulerCollector) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            // Any label other than 0 or 1 is an invalid resume state.
            throw CollectionUtils.createIllegalStateException();
        } else {
            // A failure raised during collection is rethrown here on resumption.
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
