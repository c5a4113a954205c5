/*
 * Mutes a list from the view model for one hour and then clears the mute, reading the repository's
 * stored end time after each step. The run helper wraps a closure call in runBlocking so each step
 * finishes before its check.
 */
package com.lanvedor.lists.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import X.ContextSwitcher;
import X.Dispatcher;
import X.LabelInfo;
import X.ListType;
import X.MuteDuration;
import X.ServiceRegistry;

import com.lanvedor.lists.ListsRepository;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Muting a list from the list editor mutes its chats for the duration picked; clearing unmutes them. */
@RunWith(RobolectricTestRunner.class)
public class ListsManagerViewModelMuteTest {

    private static Object run(X.Function2 body) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, ContextSwitcher.block(body));
    }

    @Test
    public void muteAndClear() throws Exception {
        ListsManagerViewModel viewModel = new ListsManagerViewModel(new Dispatcher(Dispatchers.getUnconfined()), false);
        LabelInfo list = new LabelInfo(ListType.CUSTOM_LIST, "Work", 0, 0, 0, 0L, 0, 51L, 0L, 0L, 0L, false, false);
        // Set here because neither mute closure is handed the list directly.
        viewModel.labelInfo = list;
        ListsRepository repository = (ListsRepository) ServiceRegistry.get(33359);

        long before = System.currentTimeMillis();
        run((s, c) -> new ListsManagerViewModelOnUserSelectedMuteOptionClosure(viewModel, new MuteDuration(3_600_000L), null).invoke(s, c));
        long end = (Long) repository.getMuteEndTime(list, null);
        // 3,600,000 ms is one hour; comparing with a timestamp taken before the call lets any
        // later clock reading pass.
        assertTrue(end >= before + 3_600_000L);

        run((s, c) -> new ListsManagerViewModelOnUserClearedMuteOptionClosure(viewModel, null).invoke(s, c));
        // A cleared mute reads back as an end time of 0.
        assertEquals(0L, repository.getMuteEndTime(list, null));
    }
}
