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

/**
 * Adds a request to its storage and to the shared task state, then triggers scheduling. It never
 * suspends, so only label 0 is valid.
 */
public final class MLProcessSchedulerScheduleClosure extends SuspendLambda implements Function2 {
    public int label;
    public final MLProcessScheduler scheduler;
    public final MLTaskRequest request;

    public MLProcessSchedulerScheduleClosure(MLProcessScheduler mLProcessScheduler, MLTaskRequest mLTaskRequest, Continuation continuation) {
        super(2, continuation);
        this.scheduler = mLProcessScheduler;
        this.request = mLTaskRequest;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MLProcessScheduler mLProcessScheduler = scheduler;
        return new MLProcessSchedulerScheduleClosure(mLProcessScheduler, request, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((MLProcessSchedulerScheduleClosure) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            // A new request resets throttling so the next scheduling attempt is not held back by
            // earlier backoff.
            scheduler.throttle.reset();
            MLProcessScheduler mLProcessScheduler = scheduler;
            MLTaskRequest mLTaskRequest = request;
            if (mLTaskRequest instanceof ImmediateRequest) {
                ((TaskStorage) mLProcessScheduler.urgentTaskStorage.get()).enqueue(mLTaskRequest);
            } else if (mLTaskRequest instanceof ScheduledRequest) {
                ((TaskStorage) mLProcessScheduler.scheduledTaskStorage.get()).enqueue(mLTaskRequest);
            }
            TaskState taskState = scheduler.taskState.getValue();
            MLTaskRequest mLTaskRequest2 = request;
            // The map and the list are changed together under the state lock so they always hold
            // the same entries.
            synchronized (taskState) {
                Map map = taskState.taskMap;
                // Duplicate keys do not add a second entry; the existing entry is refreshed
                // instead.
                TaskEntry taskEntry = (TaskEntry) map.get(mLTaskRequest2.key());
                if (taskEntry != null) {
                    MLTaskRequest mLTaskRequest3 = taskEntry.request;
                    // An urgent request replaces a queued one that is not urgent
                    if (!(mLTaskRequest2 instanceof ScheduledRequest) && ((ImmediateRequest) mLTaskRequest2).urgent && (mLTaskRequest3 instanceof ScheduledRequest || !((ImmediateRequest) mLTaskRequest3).urgent)) {
                        taskEntry.request = mLTaskRequest2;
                    }
                    // A duplicate still takes a new, higher sequence number, which marks it as the
                    // most recently requested.
                    taskEntry.sequence = ++taskState.lastSequence;
                } else {
                    LinkedList linkedList = taskState.taskList;
                    int maxSize = taskState.maxSize;
                    // At capacity, stale entries are trimmed first, then entries are evicted from
                    // the head until there is room. With maxSize 10 and 10 entries, one is dropped
                    // before the add, so the size stays at 10.
                    if (linkedList.size() >= maxSize) {
                        TaskState.trim(taskState);
                        while (linkedList.size() >= maxSize) {
                            // Each eviction removes the key from the map as well, keeping the map
                            // in step with the list.
                            map.remove(((TaskEntry) linkedList.removeFirst()).request.key());
                        }
                    }
                    int nextSequence = ++taskState.lastSequence;
                    TaskEntry taskEntry2 = new TaskEntry();
                    taskEntry2.request = mLTaskRequest2;
                    taskEntry2.sequence = nextSequence;
                    linkedList.add(taskEntry2);
                    map.put(mLTaskRequest2.key(), taskEntry2);
                }
                // Clears the pending task so scheduleNextTask picks again with the new entry in
                // view.
                taskState.pendingTask = null;
            }
            scheduler.scheduleNextTask();
            return Unit.INSTANCE;
        }
        throw CollectionUtils.createIllegalStateException();
    }
}
