/*
 * Picks the next request to run. When the battery conditions allow, it takes the first entry in
 * TaskState's list whose model type passes the state's filter, removes it from both the list and
 * the map, and returns a MLProcessScheduler$getNextTask$1 that will process it. Otherwise it
 * returns null. The battery gate passes if the settings ignore the battery, or if power save mode
 * is off and the capacity is not between 1 and 19 percent. The selection runs under the TaskState
 * lock, the same lock the schedule closure uses.
 */
package com.lanvedor.ml.v2.scheduler;

import X.CollectionUtils;
import X.ComponentResolver;
import X.Continuation;
import X.Function1;
import X.MLProcessScheduler;
import X.MLTaskRequest;
import X.ModelType;
import X.ResultKt;
import X.ScheduledRequest;
import X.SchedulerSettings;
import X.SuspendLambda;
import X.TaskEntry;
import X.TaskMatchers;
import X.TaskState;
import X.Unit;

import android.os.BatteryManager;

import java.util.Iterator;

public final class MLProcessSchedulerTaskRunnerClosure2x1 extends SuspendLambda implements Function1 {
    public int label;
    public final MLProcessScheduler scheduler;

    public MLProcessSchedulerTaskRunnerClosure2x1(MLProcessScheduler mLProcessScheduler, Continuation continuation) {
        super(1, continuation);
        this.scheduler = mLProcessScheduler;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        MLProcessScheduler mLProcessScheduler = scheduler;
        return new MLProcessSchedulerTaskRunnerClosure2x1(mLProcessScheduler, continuation);
    }

    @Override
    public Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        MLProcessScheduler mLProcessScheduler = scheduler;
        // The continuation alone is used to build a new instance, which starts at label 0.
        return new MLProcessSchedulerTaskRunnerClosure2x1(mLProcessScheduler, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            MLProcessScheduler mLProcessScheduler = scheduler;
            // Marks whether a task may run; it starts true and only the battery checks clear it.
            boolean z = true;
            if (!((SchedulerSettings) ComponentResolver.resolve(mLProcessScheduler.schedulerSettings)).ignoreBattery) {
                if (!mLProcessScheduler.powerManagerProvider.get().isPowerSaveMode()) {
                    // The battery capacity in percent
                    int intProperty = mLProcessScheduler.batteryManagerProvider.get().getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
                    // For example, a capacity of 15 blocks the run, while 20 allows it; values
                    // below 1, such as 0, also allow it.
                    if (1 <= intProperty && intProperty < 20) {
                        z = false;
                    }
                } else {
                    z = false;
                }
            }
            if (z) {
                TaskState taskState = mLProcessScheduler.taskState.getValue();
                MLTaskRequest mLTaskRequest;
                synchronized (taskState) {
                    // Stale entries are trimmed before the scan, so they can never be selected.
                    TaskState.trim(taskState);
                    Iterator it = taskState.taskList.iterator();
                    TaskEntry taskEntry;
                    Function1 function1;
                    ModelType modelType;
                    do {
                        if (!it.hasNext()) {
                            // Returning here releases the lock; null means no entry matched the
                            // filter, which looks the same to the caller as a battery block.
                            return null;
                        }
                        taskEntry = (TaskEntry) it.next();
                        function1 = taskState.filter;
                        MLTaskRequest mLTaskRequest2 = taskEntry.request;
                        if (mLTaskRequest2 instanceof ScheduledRequest) {
                            modelType = ((ScheduledRequest) mLTaskRequest2).modelType;
                        } else {
                            // A request that is not a ScheduledRequest is matched as a
                            // transcription task.
                            modelType = ModelType.TRANSCRIPTION;
                        }
                    } while (!TaskMatchers.matches(modelType, function1));
                    // Removing through the iterator is allowed during iteration; the map removal
                    // that follows keeps the map matching the list.
                    it.remove();
                    taskState.taskMap.remove(taskEntry.request.key());
                    mLTaskRequest = taskEntry.request;
                }
                if (mLTaskRequest != null) {
                    // The task is created without a continuation; the caller invokes it later with
                    // its own continuation, and invoke builds a bound copy through create.
                    return new MLProcessScheduler$getNextTask$1(scheduler, mLTaskRequest, null);
                }
            }
            return null;
        }
        // Any label other than 0 is an invalid resume state.
        throw CollectionUtils.createIllegalStateException();
    }
}
