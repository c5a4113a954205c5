/*
 * Exercises three closures of CommunityMediaViewModel in turn on one model. The page observer is
 * launched on an unconfined scope, so a page emitted on pageLoads is already in the uiState paging
 * adapter when the next assertion runs. Running the initialize closure afterwards must leave those
 * items unchanged. The item-list closure, given a non-default lastFilterType and an active search,
 * must reset both.
 */
package com.lanvedor.communitymedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import X.CommunityMediaViewModel;
import X.SearchState;

import android.os.Looper;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The community media view model shows each loaded page, and clearing the filter reloads the list and ends the search. */
@RunWith(RobolectricTestRunner.class)
public class CommunityMediaViewModelClosuresTest {

    @Test
    public void pagesAreShownAndClearingTheFilterResetsTheSearch() throws Exception {
        CommunityMediaViewModel model = new CommunityMediaViewModel();
        // An unconfined dispatcher starts the launched collector immediately in the calling
        // thread, so it is already collecting when the page is emitted below.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, c) -> new CommunityMediaViewModelObservePagesClosure(model).invoke((CoroutineScope) s, c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> model.pageLoads.emit(List.of("photo", "doc"), c));
        assertEquals(List.of("photo", "doc"), model.uiState.getValue().pagingAdapter.items);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> new CommunityMediaViewModelInitializeClosure(model).invoke((CoroutineScope) s, c));
        // Initializing after a page has arrived must not clear or replace the adapter's items.
        assertEquals(List.of("photo", "doc"), model.uiState.getValue().pagingAdapter.items);

        // A filter was on and is cleared: the search goes back to idle.
        model.lastFilterType = 3;
        model.searchStateMutable.setValue(SearchState.SEARCH_WITH_ACTIONS);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> new CommunityMediaViewModelItemListFlowClosure2(model).invoke(null, c));
        // Idling the main looper runs any work the closure posted there before the filter and
        // search state are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CommunityMediaViewModel.NO_FILTER, model.lastFilterType);
        assertSame(SearchState.IDLE, model.searchState.getValue());
    }
}
