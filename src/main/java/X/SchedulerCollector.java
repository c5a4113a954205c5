package X;

/**
 * Values the ML scheduler collects, told apart by index: 17, a new configuration of the
 * transcription model (its queue size).
 */
public class SchedulerCollector implements FlowCollector {
    public final MLProcessScheduler scheduler;
    public final int index;

    public SchedulerCollector(MLProcessScheduler scheduler, int index) {
        this.scheduler = scheduler;
        this.index = index;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        if (index != 17) {
            throw new IllegalStateException("no scheduler collector " + index);
        }
        TaskState state = scheduler.taskState.getValue();
        // The size is changed under the state's lock, so other holders of that lock see it change
        // atomically.
        synchronized (state) {
            state.maxSize = ((ModelConfigStore.Config) value).maxQueueSize;
        }
        // Runs after the size change, so a larger queue can start waiting work at once.
        scheduler.scheduleNextTask();
        return kotlin.Unit.INSTANCE;
    }
}
