package common;

import X.Lazy;
import X.LazyFactory;
import X.Preconditions2;

import com.lanvedor.reminders.repository.ReminderRepository$setReminder$1;

/** Sets message reminders through the reminders' data source. */
public class ReminderRepository {
    public final Lazy dataSource;
    public final kotlinx.coroutines.CoroutineScope scope;

    public ReminderRepository(ReminderGraphQlDataSource source, kotlinx.coroutines.CoroutineScope scope) {
        // The lazy wraps the given instance, so no other data source is made.
        this.dataSource = LazyFactory.lazy(() -> source);
        this.scope = scope;
    }

    /** Asks for a reminder at the given time (seconds since the epoch). */
    public X.Job setReminder(int timestampS) {
        return Preconditions2.launch(new ReminderRepository$setReminder$1(this, null, timestampS), scope);
    }
}
