/*
 * Builds a manager by hand from a store, a toast helper, a fresh contact cache and a scope whose
 * dispatcher posts to the main looper. All the manager's coroutine work therefore runs only when
 * the test idles that looper. The view model shares the same manager and cache. Its loadFavorites
 * and deleteFavorite publish into favoritesState, which the test reads through stored after each
 * poll.
 */
package com.lanvedor.favorites.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.function.BooleanSupplier;

import X.ContactCache;
import X.ContactJid;
import X.ContactRow;
import X.CoroutineScopeHolder;
import X.Favorite;
import X.FavoriteListViewModel;
import X.FavoriteStore;
import X.Jid;
import X.ToastHelper;

import com.lanvedor.favorites.FavoriteManager;

import kotlinx.coroutines.ExecutorsKt;

/** The favorites sheet's view model: loads the stored favorites and removes one. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteListViewModelTest {
    private static final ContactJid ALICE = (ContactJid) Jid.fromString("15550000001@s.whatsapp.net");
    private static final ContactJid BOB = (ContactJid) Jid.fromString("15550000002@s.whatsapp.net");

    /**
     * Same polling as the other favorites tests, with one extra idle after the loop so work queued
     * in the last round runs before the final check.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * favoritesState hands back its value untyped, so it is cast to a list of Favorite here; the
     * warning is suppressed because the cast cannot be checked.
     */
    @SuppressWarnings("unchecked")
    private static List<Favorite> stored(FavoriteListViewModel viewModel) {
        return (List<Favorite>) viewModel.favoritesState.getValue();
    }

    @Test
    public void showsFavoritesAndRemovesOne() throws Exception {
        ContactCache contacts = new ContactCache();
        contacts.put(new ContactRow(ALICE));
        contacts.put(new ContactRow(BOB));
        android.content.Context context = RuntimeEnvironment.getApplication();
        FavoriteManager manager = new FavoriteManager(new FavoriteStore(context), new ToastHelper(context), contacts,
                new CoroutineScopeHolder(ExecutorsKt.from(new Handler(Looper.getMainLooper())::post)));
        manager.insertFavoritesJids(null, null, List.of(ALICE, BOB), 6);
        await(() -> manager.getFavoriteJids().size() == 2);

        FavoriteListViewModel viewModel = new FavoriteListViewModel(manager, contacts);
        viewModel.loadFavorites();
        // The loaded order, ALICE then BOB, follows the order given to insertFavoritesJids.
        await(() -> stored(viewModel).size() == 2);

        assertEquals(ALICE, stored(viewModel).get(0).jid);
        assertEquals(BOB, stored(viewModel).get(1).jid);

        // The Favorite passed in is the object taken from the published state, ALICE's row.
        viewModel.deleteFavorite(stored(viewModel).get(0));
        // The manager tells the view model, which reloads.
        await(() -> stored(viewModel).size() == 1);
        assertEquals(BOB, stored(viewModel).get(0).jid);
        // The manager's own list holds only BOB too, so the delete went through the manager and
        // did not just change the view model's state.
        assertEquals(List.of(BOB), manager.getFavoriteJids());
    }
}
