/*
 * Records activity for two chats, with CAROL one second before DAVE, registers both contacts and
 * makes CAROL the only favorite. It then runs the view model's load body in chats mode until it
 * returns. The favorite jids must include CAROL, while the suggested rows must include DAVE and
 * leave CAROL out.
 */
package com.lanvedor.favorites.ui.picker;

import static org.junit.Assert.assertTrue;

import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import X.ChatJid;
import X.ChatStore;
import X.ContactJid;
import X.ContactRow;
import X.ContactStore;
import X.ContextSwitcher;
import X.CoroutineScopeHolder;
import X.FavoriteEntry;
import X.Jid;
import X.ServiceLocator;
import X.StateHolder;
import X.SuggestionMode;

import com.lanvedor.favorites.FavoriteManager;

/** The favorites picker's view model: it suggests the recent chats that are not favorites yet. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesPickerViewModelTest {
    private static final ContactJid CAROL = (ContactJid) Jid.fromString("15550000101@s.whatsapp.net");
    private static final ContactJid DAVE = (ContactJid) Jid.fromString("15550000102@s.whatsapp.net");

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void suggestsRecentChatsThatAreNotFavorites() throws Exception {
        // Both timestamps are taken from the current time, CAROL's 1000 ms earlier, so the two
        // entries sit within one second of when the test runs.
        long now = System.currentTimeMillis();
        // The trailing values, 3 and 0 here and 5 and 1 for DAVE, are passed as given; nothing
        // below checks them.
        ChatStore.getInstance().recordActivity((ChatJid) CAROL, now - 1000, 3, 0);
        ChatStore.getInstance().recordActivity((ChatJid) DAVE, now, 5, 1);
        ContactStore.getInstance().put(new ContactRow(CAROL));
        ContactStore.getInstance().put(new ContactRow(DAVE));
        FavoriteManager favorites = ServiceLocator.get(33724);
        // CAROL is both a recent chat and a favorite, which is the case the suggestion list has to
        // leave out.
        favorites.replaceFavorites(Collections.singletonList(new FavoriteEntry(CAROL)), false);

        FavoritesPickerViewModel viewModel = new FavoritesPickerViewModel(new StateHolder(null),
                new CoroutineScopeHolder(Dispatchers.getIO()), new CoroutineScopeHolder(Dispatchers.getUnconfined()));
        // runBlocking waits until the load body returns, so favoriteJids and suggestedContacts are
        // read after it has filled them.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                ContextSwitcher.block(new FavoritesPickerViewModel$loadData$1(viewModel, SuggestionMode.CHATS, null)));

        assertTrue(viewModel.favoriteJids.contains(CAROL));
        java.util.List<Object> suggested = new java.util.ArrayList<>();
        // Each suggested row is cast to ContactRow and reduced to its jid, so the contains checks
        // compare jids rather than row objects.
        for (Object row : viewModel.suggestedContacts) {
            suggested.add(((ContactRow) row).jid);
        }
        assertTrue(suggested.contains(DAVE));
        assertTrue(!suggested.contains(CAROL));
    }
}
