/*
 * Registers two contacts in the shared store, makes ERIN the only favorite, and launches the
 * picker with a chats intent whose last argument is 3. The activity's contacts must hold FRANK but
 * not ERIN, and its view model must carry entry point 3. A selection change for FRANK must then
 * record ALL_CONTACTS as his source in the view model's map.
 */
package com.lanvedor.favorites.ui.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import X.ChatIntents;
import X.ContactJid;
import X.ContactSection;
import X.ContactStore;
import X.FavoriteEntry;
import X.Jid;
import X.ServiceLocator;
import X.SuggestionMode;

import app.payments.transactiondetails.Contact;

import com.lanvedor.favorites.FavoriteManager;

/** The favorites picker opened from the favorites sheet: it lists the chats that are not favorites yet. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesPickerActivityTest {
    private static final ContactJid ERIN = (ContactJid) Jid.fromString("15550007711@s.whatsapp.net");
    private static final ContactJid FRANK = (ContactJid) Jid.fromString("15550007712@s.whatsapp.net");

    @Test
    public void listsChatsThatAreNotFavoritesAndRecordsWhereAPickCameFrom() {
        Contact erin = new Contact(ERIN);
        Contact frank = new Contact(FRANK);
        ContactStore.getInstance().put(erin);
        ContactStore.getInstance().put(frank);
        FavoriteManager favorites = ServiceLocator.get(33724);
        // This runs before the picker is built, because the assertions right after setup already
        // expect ERIN to be filtered out of the list.
        favorites.replaceFavorites(Collections.singletonList(new FavoriteEntry(ERIN)), false);

        FavoritesPickerActivity picker = Robolectric.buildActivity(FavoritesPickerActivity.class,
                ChatIntents.chatsIntent(RuntimeEnvironment.getApplication(), SuggestionMode.CHATS, 3)).setup().get();

        assertTrue(picker.contacts.contains(frank));
        assertFalse(picker.contacts.contains(erin));
        // picker.viewModel gives the instance through getValue, cast to the picker's view model
        // type.
        FavoritesPickerViewModel viewModel = (FavoritesPickerViewModel) picker.viewModel.getValue();
        assertEquals(3, viewModel.entryPoint);

        // The user picks Frank from the list (not from a search, and he is no suggestion).
        frank.selected = true;
        picker.onSelectionChanged(frank);
        // Going by the code rather than its name, this map is keyed by the picked contact and
        // holds the section the pick came from; it is read as a raw map.
        Map<?, ?> sources = (Map<?, ?>) viewModel.suggestionCountsByType.getValue();
        assertEquals(ContactSection.ALL_CONTACTS, sources.get(frank));
    }
}
