/*
 * Adds a request to the scheduler. It resets the throttle, puts the request in the urgent or
 * scheduled task storage according to its type, and records it in the shared TaskState under that
 * state's lock. It then asks the scheduler to schedule its next task. TaskState holds a map from
 * request key to TaskEntry and an insertion-ordered list of the same entries, bounded by maxSize,
 * plus a sequence counter that each new or repeated key increments. The closure never suspends, so
 * one call to invokeSuspend completes it.
 */
package com.lanvedor.ml.v2.scheduler;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import X.Function2;
import X.ImmediateRequest;
import X.MLProcessScheduler;
import X.MLTaskRequest;
import X.ResultKt;
import X.ScheduledRequest;
import X.SuspendLambda;
import X.TaskEntry;
import X.TaskState;
import X.TaskStorage;
import X.Unit;

import java.util.LinkedList;
import java.util.Map;

public final class MLProcessSchedulerScheduleClosure extends SuspendLambda implements Function2 {
    public int label;
    public final MLProcessScheduler scheduler;
    public final MLTaskRequest request;

    public MLProcessSchedulerScheduleClosure(MLProcessScheduler scheduler, MLTaskRequest request, Continuation continuation) {
        super(2, continuation);
        this.scheduler = scheduler;
        this.request = request;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MLProcessSchedulerScheduleClosure(scheduler, request, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The receiver and continuation go through CoroutineInvoker.create, and the resulting
        // instance runs immediately from label 0.
        return ((MLProcessSchedulerScheduleClosure) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            scheduler.throttle.reset();
            // A request of neither type is not stored, but it is still recorded in TaskState
            // below.
            if (request instanceof ImmediateRequest) {
                ((TaskStorage) scheduler.urgentTaskStorage.get()).enqueue(request);
            } else if (request instanceof ScheduledRequest) {
                ((TaskStorage) scheduler.scheduledTaskStorage.get()).enqueue(request);
            }
            TaskState taskState = scheduler.taskState.getValue();
            // One lock on the TaskState instance guards the map, list, lastSequence and
            // pendingTask together; the task-picking closure takes the same lock.
            synchronized (taskState) {
                Map taskMap = taskState.taskMap;
                // A repeated key never creates a second entry: the existing entry keeps its place
                // in the list, and only its request and sequence can change.
                TaskEntry existingEntry = (TaskEntry) taskMap.get(request.key());
                if (existingEntry != null) {
                    MLTaskRequest queuedRequest = existingEntry.request;
                    // An urgent request replaces a queued one that is not urgent
                    if (!(request instanceof ScheduledRequest) && ((ImmediateRequest) request).urgent && (queuedRequest instanceof ScheduledRequest || !((ImmediateRequest) queuedRequest).urgent)) {
                        existingEntry.request = request;
                    }
                    // The sequence is refreshed even when the stored request is kept, for example
                    // from lastSequence 7 to 8.
                    existingEntry.sequence = ++taskState.lastSequence;
                } else {
                    LinkedList taskList = taskState.taskList;
                    int maxSize = taskState.maxSize;
                    // At capacity, stale entries are trimmed first, then entries are evicted from
                    // the head until there is room. With maxSize 10 and 10 entries, one is dropped
                    // before the add, so the size stays at 10.
                    if (taskList.size() >= maxSize) {
                        TaskState.trim(taskState);
                        while (taskList.size() >= maxSize) {
                            // Each eviction also removes the entry's key from the map, so the list
                            // and map keep the same entries.
                            taskMap.remove(((TaskEntry) taskList.removeFirst()).request.key());
                        }
                    }
                    // A new entry takes the next sequence number, so with lastSequence 5 it gets
                    // 6.
                    int nextSequence = ++taskState.lastSequence;
                    TaskEntry newEntry = new TaskEntry();
                    newEntry.request = request;
                    newEntry.sequence = nextSequence;
                    taskList.add(newEntry);
                    taskMap.put(request.key(), newEntry);
                }
                // Cleared on every call, whether an entry was added or only updated.
                taskState.pendingTask = null;
            }
            // Called after the lock is released.
            scheduler.scheduleNextTask();
            return Unit.INSTANCE;
        }
        // Any label other than 0 is an invalid resume state.
        throw CollectionUtils.createIllegalStateException();
    }
}
