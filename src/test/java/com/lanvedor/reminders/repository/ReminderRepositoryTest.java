/*
 * Sets a reminder through a repository whose scope runs on the default dispatcher. It then polls
 * the data source's recorded requests, because the call can return before the background work
 * records the time.
 */
package com.lanvedor.reminders.repository;

import static org.junit.Assert.assertEquals;

import common.ReminderGraphQlDataSource;
import common.ReminderRepository;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Setting a reminder hands its time to the reminders' data source. */
@RunWith(RobolectricTestRunner.class)
public class ReminderRepositoryTest {

    @Test
    public void setReminderReachesTheDataSource() throws Exception {
        ReminderGraphQlDataSource source = new ReminderGraphQlDataSource();
        ReminderRepository repository = new ReminderRepository(source,
                kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getDefault()));

        repository.setReminder(1_700_000_000);
        // Polls at most 200 times at 10 ms, about two seconds, and stops as soon as a request
        // appears; on timeout the assertion reports the empty list.
        for (int i = 0; i < 200 && source.requestedReminders.isEmpty(); i++) {
            Thread.sleep(10);
        }
        assertEquals(Collections.singletonList(1_700_000_000), source.requestedReminders);
    }
}
