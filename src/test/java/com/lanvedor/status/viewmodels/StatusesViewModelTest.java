/*
 * Refreshes the statuses view model from a store holding two statuses and checks three results.
 * Both statuses must be listed with the one at 2000 first, and each sender must map to its count.
 * Only the sender whose count is above zero may be in viewedIds. The test then checks that the
 * run-on-entries closure calls the callback it is given.
 */
package com.lanvedor.status.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import X.ContextSwitcher;
import X.Function2;
import X.ServiceRegistry;
import X.StatusMessage;
import X.StatusStore;
import X.StatusesResult;
import X.StatusesViewModel;
import com.lanvedor.jid.PhoneUserJid;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Refreshing the status list lists the newest statuses, their unseen counts, and marks grown counts seen. */
@RunWith(RobolectricTestRunner.class)
public class StatusesViewModelTest {

    /**
     * Adapts a Kotlin two-argument lambda for ContextSwitcher.block and blocks until it completes,
     * returning its result.
     */
    private static Object run(kotlin.jvm.functions.Function2 closure) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, ContextSwitcher.block((Function2) closure::invoke));
    }

    @Test
    public void refreshListsStatusesAndCounts() throws InterruptedException {
        // The store is looked up in ServiceRegistry by key 33332; the refresh below is expected to
        // list what is put into it.
        StatusStore store = (StatusStore) ServiceRegistry.get(33332);
        PhoneUserJid alice = new PhoneUserJid("4915112345678");
        PhoneUserJid bob = new PhoneUserJid("4915187654321");
        // The status at 2000 must be listed ahead of the one at 1000, and the trailing 3 and 0
        // come back as the two counts.
        store.put(new StatusMessage(alice, 2000L, 3));
        store.put(new StatusMessage(bob, 1000L, 0));
        StatusesViewModel model = new StatusesViewModel("updates");

        run(new StatusesViewModelRefreshStatusesClosure(model, null, false));

        StatusesResult listed = (StatusesResult) model.statusesData.getValue();
        assertEquals(2, listed.statuses.size());
        assertEquals(alice, listed.statuses.get(0).jid);
        Map<?, ?> counts = (Map<?, ?>) model.statusUpdatesMapData.getValue();
        assertEquals(3, counts.get(alice));
        assertEquals(0, counts.get(bob));
        assertTrue(model.viewedIds.contains(alice));
        // Only the sender with count 3 is added, so the set has exactly one member.
        assertEquals(1, model.viewedIds.size());

        boolean[] ran = new boolean[1];
        // The callback sets a one-element array flag so the test can see it ran inside the
        // closure.
        run(new StatusesViewModelRunOnEntriesClosure2(model, null, () -> ran[0] = true));
        assertTrue(ran[0]);
    }
}
