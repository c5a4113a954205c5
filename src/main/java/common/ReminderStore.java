package common;

import X.ConsentFlow;
import X.FlowWrapper;
import X.Job;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** Sets message reminders and tells the screens each reminder that was set (its time, in seconds). */
public class ReminderStore {
    /**
     * The repository gets its own scope on the default dispatcher, and nothing in this class
     * cancels it.
     */
    public final ReminderRepository repository =
            new ReminderRepository(new ReminderGraphQlDataSource(), CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()));
    /**
     * No replay and a buffer of 16 with the oldest dropped, so late collectors miss earlier
     * reminders and tryEmit never fails.
     */
    private final MutableSharedFlow<Object> setReminders = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);
    /** The reminders set, as they are. */
    public final ConsentFlow events = new FlowWrapper(setReminders);

    /** Sets a reminder at the time (seconds since the epoch); the time is told once it is set. */
    public Job setReminder(int timestampS) {
        Job job = repository.setReminder(timestampS);
        job.unwrap().invokeOnCompletion(cause -> {
            // Only a job that completed normally announces its time; a cancelled or failed one
            // emits nothing.
            if (cause == null) {
                setReminders.tryEmit(timestampS);
            }
            return kotlin.Unit.INSTANCE;
        });
        return job;
    }
}
