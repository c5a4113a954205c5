package common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stands in for the reminders' GraphQL data source, whose server can't be had here: a reminder
 * set through it is kept in this device's list of requested reminders, and goes nowhere else.
 */
public class ReminderGraphQlDataSource {
    /** Requests run off the main thread. */
    public final kotlin.coroutines.CoroutineContext dispatcher = kotlinx.coroutines.Dispatchers.getIO();
    /** The reminder times (in seconds since the epoch) requested so far, oldest first. */
    public final List<Integer> requestedReminders = Collections.synchronizedList(new ArrayList<>());

    public void setReminder(int timestampS) {
        // The list is synchronized because calls can come from several IO threads at once; a
        // repeated time is added again.
        requestedReminders.add(timestampS);
    }
}
