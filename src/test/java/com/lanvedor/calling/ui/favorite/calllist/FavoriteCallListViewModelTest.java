/*
 * Tests the favorites view model against a favorites store taken from the service locator. Each
 * test then polls the model's observable state until background work has produced a value. Both
 * tests seed one favorite with replaceFavorites and build the view model with an IO scope and an
 * unconfined scope. Each wait is bounded at 500 rounds of 10 ms, about five seconds, because
 * loading runs off the test thread. The second test also selects the favorite and runs the delete
 * closure as its own IO job, then checks the list and the selection once that job has completed.
 */
package com.lanvedor.calling.ui.favorite.calllist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import X.ContactJid;
import X.CoroutineScopeHolder;
import X.Favorite;
import X.FavoriteEntry;
import X.FavoriteItemModel;
import X.Jid;
import X.ServiceLocator;
import X.WamoUiComponentProvider;

import com.lanvedor.favorites.FavoriteManager;

/** The calls tab's favorites: the view model lists each stored favorite, a one-to-one chat as callable. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteCallListViewModelTest {
    private static final ContactJid IRIS = (ContactJid) Jid.fromString("15550007731@s.whatsapp.net");

    @Test
    @SuppressWarnings("unchecked")
    public void listsTheStoredFavoritesAsCallableItems() throws Exception {
        FavoriteManager favorites = ServiceLocator.get(33724);
        // The store is seeded with exactly one entry before the view model is built, so the first
        // value it publishes can already contain it.
        favorites.replaceFavorites(java.util.Collections.singletonList(new FavoriteEntry(IRIS)), false);

        // The anonymous provider overrides nothing, so it uses the interface's defaults.
        FavoriteCallListViewModel viewModel = new FavoriteCallListViewModel(new WamoUiComponentProvider() {
        }, new CoroutineScopeHolder(Dispatchers.getIO()), new CoroutineScopeHolder(Dispatchers.getUnconfined()));
        List<FavoriteItemModel> items = (List<FavoriteItemModel>) viewModel.getCombinedFavorites().getValue();
        // Polls up to 500 rounds, idling the main looper so posted updates are delivered and
        // sleeping 10 ms so IO work can progress. The loop stops as soon as the list is non-empty,
        // so a load that never arrives fails on the size check instead of hanging.
        for (int i = 0; i < 500 && items.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
            items = (List<FavoriteItemModel>) viewModel.getCombinedFavorites().getValue();
        }

        assertEquals(1, items.size());
        assertEquals(IRIS, items.get(0).favorite.jid);
        assertTrue(items.get(0).isActive);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void deletingTheLastFavoriteClearsTheSelection() throws Exception {
        FavoriteManager favorites = ServiceLocator.get(33724);
        favorites.replaceFavorites(java.util.Collections.singletonList(new FavoriteEntry(IRIS)), false);
        FavoriteCallListViewModel viewModel = new FavoriteCallListViewModel(new WamoUiComponentProvider() {
        }, new CoroutineScopeHolder(Dispatchers.getIO()), new CoroutineScopeHolder(Dispatchers.getUnconfined()));
        // Unlike the first test, this wait never idles the main looper. It only sleeps until the
        // favorites state holds the seeded entry, and get(0) below relies on that.
        for (int i = 0; i < 500 && viewModel.getFavoritesState().getValue().isEmpty(); i++) {
            Thread.sleep(10);
        }
        Favorite iris = viewModel.getFavoritesState().getValue().get(0);
        viewModel.getFavoriteSelection().select(iris);

        // The delete closure is launched as a separate job on an IO scope so the test can poll
        // isCompleted. The raw Function2 cast lets the closure object go where the builder expects
        // a suspend block.
        Job delete = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (Function2) new FavoriteCallListViewModelDeleteFavoriteClosure(viewModel, iris));
        for (int i = 0; i < 500 && !delete.isCompleted(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }

        assertTrue(viewModel.getFavoritesState().getValue().isEmpty());
        // Removing the only favorite must both empty the list and clear the selection made above.
        assertNull(viewModel.getFavoriteSelection().selected.getValue());
    }
}
