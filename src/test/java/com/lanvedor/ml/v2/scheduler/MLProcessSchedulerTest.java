/*
 * Builds an ML process scheduler from two task storages, each wrapping a processor function, plus
 * factories for its queue, config store and settings. It then schedules one immediate request
 * inside runBlocking. Right after that call, with no waiting, it checks that only the first
 * storage's processor received the request's key and that no task is left current.
 */
package com.lanvedor.ml.v2.scheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import X.AbConfig;
import X.ContextSwitcher;
import X.ImmediateRequest;
import X.MLProcessScheduler;
import X.ModelConfigStore;
import X.SchedulerSettings;
import X.TaskQueue;
import X.TaskStorage;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ML scheduler: a scheduled request is queued and then run by its storage's processor. */
@RunWith(RobolectricTestRunner.class)
public class MLProcessSchedulerTest {

    @Test
    public void scheduledRequestIsRun() throws Exception {
        List<Object> processed = new ArrayList<>();
        // The first storage records the key of each request it processes, so the list shows what
        // ran and in what order.
        TaskStorage urgent = new TaskStorage((request, continuation) -> {
            processed.add(((ImmediateRequest) request).key());
            return kotlin.Unit.INSTANCE;
        });
        // The second storage's processor does nothing and records nothing, so an entry in the list
        // can only come from the first storage.
        TaskStorage background = new TaskStorage((request, continuation) -> kotlin.Unit.INSTANCE);
        MLProcessScheduler scheduler = new MLProcessScheduler(urgent, background, TaskQueue::new, ModelConfigStore::new,
                () -> new SchedulerSettings(true), () -> null, () -> null, new AbConfig(),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));

        // runBlocking returns only after the schedule closure completes on this thread.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                ContextSwitcher.block(new MLProcessSchedulerScheduleClosure(scheduler, new ImmediateRequest("voice-1", true), null)));

        // Only "voice-1" was processed, once.
        assertEquals(List.of("voice-1"), processed);
        assertNull(scheduler.getCurrentTask());
    }
}
