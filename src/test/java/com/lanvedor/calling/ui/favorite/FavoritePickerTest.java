/*
 * Puts two contacts in both the app's ContactCache and the ContactStore, makes GINA the only
 * favorite, launches the picker and waits for its view model's suggestions. Selecting HANK should
 * then be recorded as FavoriteSelectionSource.SUGGESTION in the map held by contactSectionsLazy.
 */
package com.lanvedor.calling.ui.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import X.ApplicationComponent;
import X.ContactCache;
import X.ContactJid;
import X.ContactRow;
import X.ContactStore;
import X.FavoriteEntry;
import X.FavoriteSelectionSource;
import X.Jid;
import X.ServiceLocator;

import com.lanvedor.favorites.FavoriteManager;

/** The calls tab's favorite picker: a pick of a suggested contact is recorded as a suggestion. */
@RunWith(RobolectricTestRunner.class)
public class FavoritePickerTest {
    private static final ContactJid GINA = (ContactJid) Jid.fromString("15550007721@s.whatsapp.net");
    private static final ContactJid HANK = (ContactJid) Jid.fromString("15550007722@s.whatsapp.net");

    @Test
    public void recordsAPickedSuggestionAsASuggestion() throws Exception {
        ContactCache known = (ContactCache) ApplicationComponent.current().resolve(ContactCache.class);
        known.put(new ContactRow(GINA));
        known.put(new ContactRow(HANK));
        // The row is kept in a local so that the same row can be checked in picker.contacts and
        // then selected.
        ContactRow hank = new ContactRow(HANK);
        ContactStore.getInstance().put(new ContactRow(GINA));
        ContactStore.getInstance().put(hank);
        FavoriteManager favorites = ServiceLocator.get(33724);
        favorites.replaceFavorites(Collections.singletonList(new FavoriteEntry(GINA)), false);

        FavoritePicker picker = Robolectric.buildActivity(FavoritePicker.class).setup().get();
        FavoritePickerViewModel viewModel = (FavoritePickerViewModel) picker.viewModel.getValue();
        // Waits until the suggestions job exists and has completed and a list is published: up to
        // 500 rounds of idling and a 10 ms sleep.
        for (int i = 0; i < 500 && !(viewModel.suggestionsJob != null && viewModel.suggestionsJob.unwrap().isCompleted()
                && viewModel.suggestions != null); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // Suggestions are matched by jid rather than by row identity.
        assertTrue(viewModel.suggestions.stream().anyMatch(row -> HANK.equals(((ContactRow) row).jid)));
        assertTrue(picker.contacts.contains(hank));

        // The user picks Hank from the list.
        hank.selected = true;
        picker.onSelectionChanged(hank);
        // This is read as a map from each selected jid to the source it was picked from.
        Map<?, ?> sources = (Map<?, ?>) viewModel.contactSectionsLazy.getValue();
        assertEquals(FavoriteSelectionSource.SUGGESTION, sources.get(HANK));
    }
}
