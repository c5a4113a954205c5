/*
 * Builds the favorite picker view model directly and checks the suggestions it computes. It first
 * seeds the app's ContactCache with ALICE and BOB and makes ALICE the only favorite. The view
 * model gets an unconfined dispatcher, but its suggestions job is still awaited by polling until
 * it has completed. The first test makes BOB a favorite too and reloads with a selection; the
 * second reloads with a selection while the favorites stay the same.
 */
package com.lanvedor.calling.ui.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import X.ApplicationComponent;
import X.ContactCache;
import X.ContactJid;
import X.ContactRow;
import X.CoroutineDispatcher;
import X.FavoriteEntry;
import X.Jid;
import X.ServiceLocator;
import X.SuggestionFilterFactory;

import com.lanvedor.favorites.FavoriteManager;

/** The calls tab's favorite picker: it suggests the contacts that are not favorites yet. */
@RunWith(RobolectricTestRunner.class)
public class FavoritePickerViewModelTest {
    private static final ContactJid ALICE = (ContactJid) Jid.fromString("15550007701@s.whatsapp.net");
    private static final ContactJid BOB = (ContactJid) Jid.fromString("15550007702@s.whatsapp.net");

    /**
     * Runs up to 500 rounds of a main-looper idle and a 10 ms sleep, about five seconds. It then
     * fails with "timed out" if the condition still does not hold.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Alice and Bob in the contacts, Alice a favorite; the picker once its suggestions are loaded. */
    private static FavoritePickerViewModel pickerWithAliceAFavorite() throws InterruptedException {
        ContactCache contacts = (ContactCache) ApplicationComponent.current().resolve(ContactCache.class);
        contacts.put(new ContactRow(ALICE));
        contacts.put(new ContactRow(BOB));
        FavoriteManager favorites = ServiceLocator.get(33724);
        favorites.replaceFavorites(Collections.singletonList(new FavoriteEntry(ALICE)), false);

        FavoritePickerViewModel viewModel = new FavoritePickerViewModel(new SuggestionFilterFactory(),
                new CoroutineDispatcher(kotlinx.coroutines.Dispatchers.getUnconfined()));
        // Both fields are checked for null before unwrap, so polling does not throw before the
        // load has begun.
        await(() -> viewModel.suggestions != null && viewModel.suggestionsJob != null && viewModel.suggestionsJob.unwrap().isCompleted());
        return viewModel;
    }

    @Test
    public void suggestsContactsThatAreNotFavoritesYet() throws Exception {
        FavoritePickerViewModel viewModel = pickerWithAliceAFavorite();
        FavoriteManager favorites = ServiceLocator.get(33724);

        List<ContactRow> suggestions = viewModel.suggestions;
        // (Other tests may have left contacts in the app's cache: look for these two.)
        ContactRow bob = suggestions.stream().filter(row -> BOB.equals(row.jid)).findFirst().orElse(null);
        assertTrue(bob != null && suggestions.stream().noneMatch(row -> ALICE.equals(row.jid)));
        // So far, only ALICE is a favorite.
        assertEquals(1, viewModel.favoriteCount);
        // No selection has been passed yet, so the suggested row is unselected.
        assertFalse(bob.isSelected);

        // Once Bob is a favorite too, a new selection filters him out of the suggestions.
        favorites.replaceFavorites(Arrays.asList(new FavoriteEntry(ALICE), new FavoriteEntry(BOB)), false);
        // Passing BOB's row as the new selection reloads the suggestions; the wait needs the job
        // done and BOB gone from the list.
        viewModel.loadFavoriteSuggestions(Arrays.asList(bob));
        await(() -> viewModel.suggestionsJob.unwrap().isCompleted()
                && ((List<ContactRow>) viewModel.suggestions).stream().noneMatch(row -> BOB.equals(row.jid)));
        assertEquals(2, viewModel.favoriteCount);
        // suggestionCount is expected to track the size of the published list.
        assertEquals(viewModel.suggestions.size(), viewModel.suggestionCount);
    }

    @Test
    public void aNewSelectionMarksItsSuggestions() throws Exception {
        FavoritePickerViewModel viewModel = pickerWithAliceAFavorite();
        ContactRow bob = ((List<ContactRow>) viewModel.suggestions).stream().filter(row -> BOB.equals(row.jid)).findFirst().orElse(null);
        assertFalse(bob.isSelected);

        // The favorites stay the same; only the selection changes.
        viewModel.loadFavoriteSuggestions(Arrays.asList(bob));
        await(() -> viewModel.suggestionsJob.unwrap().isCompleted());
        ContactRow shown = ((List<ContactRow>) viewModel.suggestions).stream().filter(row -> BOB.equals(row.jid)).findFirst().orElse(null);
        // The row for BOB in the reloaded list carries the selected flag from the selection just
        // passed.
        assertTrue(shown.isSelected);
    }
}
