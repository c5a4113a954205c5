/*
 * Covers two steps of the lists home view model. loadLists reads the lists seeded in the shared
 * repository: the custom list should become a label row item in analyticsProvider, favorites
 * should be the one entry in selectedLabel, and the actions should start with a header row and a
 * select-all row. It also fills joinedNamesCache by list id from contact names. The second test
 * starts from a hand-built state, runs addStaticFilterRow, and checks that the static filter moves
 * back into selectedLabel while the user's custom list row stays among the filter rows.
 */
package com.lanvedor.lists.product.home.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import X.ContactRow;
import X.ContactStore;
import X.ContextSwitcher;
import X.HeaderRow;
import X.LabelInfo;
import X.LabelRowItem;
import X.ListType;
import X.ListsHomeState;
import X.SelectAllRow;
import X.StaticFilterClickHandler;
import X.StaticFilterRow;
import X.EntryPointAction;
import X.ServiceRegistry;
import X.TaskDispatcher;

import com.lanvedor.jid.UserJid;
import com.lanvedor.lists.ListsRepository;

import java.util.Arrays;
import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Loading the lists home: the user's lists become filter rows, the built-in ones the labels, and
 * each list's member summary is joined from its members' names.
 */
@RunWith(RobolectricTestRunner.class)
public class ListsHomeViewModelLoadListsTest {

    @Test
    public void loadListsBuildsRowsAndMemberSummaries() throws Exception {
        ListsRepository repository = (ListsRepository) ServiceRegistry.get(33359);
        UserJid ann = UserJid.parse("15550000001@s.whatsapp.net");
        UserJid bob = UserJid.parse("15550000002@s.whatsapp.net");
        ContactRow annRow = new ContactRow(ann);
        annRow.name = "Ann";
        // Contact names are seeded in the app-wide contact store; the summary assertion below
        // expects exactly these names.
        ContactStore.getInstance().put(annRow);
        ContactRow bobRow = new ContactRow(bob);
        bobRow.name = "Bob";
        ContactStore.getInstance().put(bobRow);
        // The eighth argument is the list id: 41 and 42 key joinedNamesCache in the checks below,
        // and 43 is read back as id in the second test.
        LabelInfo family = new LabelInfo(ListType.CUSTOM_LIST, "Family", 0, 0, 2, 2L, 2, 41L, 0L, 1L, 0L, false, false);
        LabelInfo favorites = new LabelInfo(ListType.FAVORITES, "Favorites", 0, 0, 0, 0L, 0, 42L, 0L, 0L, 0L, false, true);
        repository.putLabel(family, Arrays.asList(ann, bob));
        repository.putLabel(favorites, Arrays.asList());

        TaskDispatcher direct = new TaskDispatcher(Dispatchers.getUnconfined());
        ListsHomeViewModel viewModel = new ListsHomeViewModel(direct, direct);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                ContextSwitcher.block(new ListsHomeViewModel$loadLists$1(viewModel, 7, null)));

        ListsHomeState state = ListsHomeViewModel.getState(viewModel);
        assertEquals(Arrays.asList(favorites), state.selectedLabel);
        assertEquals(1, state.analyticsProvider.size());
        assertEquals(family, ((LabelRowItem) state.analyticsProvider.get(0)).labelInfo);
        assertFalse(state.isFiltered);
        assertTrue(state.actions.get(0) instanceof HeaderRow);
        assertTrue(state.actions.get(1) instanceof SelectAllRow);
        // Two members join as "Ann and Bob"; the favorites list, which has no members, gets "You".
        assertEquals("Ann and Bob", viewModel.joinedNamesCache.get(41L));
        assertEquals("You", viewModel.joinedNamesCache.get(42L));
    }

    @Test
    public void movingAStaticFilterBackKeepsTheUsersListsAmongTheFilters() throws Exception {
        LabelInfo family = new LabelInfo(ListType.CUSTOM_LIST, "Family", 0, 0, 2, 2L, 2, 41L, 0L, 1L, 0L, false, false);
        LabelInfo favorites = new LabelInfo(ListType.FAVORITES, "Favorites", 0, 0, 0, 0L, 0, 42L, 0L, 0L, 0L, false, true);
        LabelInfo unread = new LabelInfo(ListType.UNREAD, "Unread", 0, 0, 0, 0L, 0, 43L, 0L, 2L, 0L, false, true);
        TaskDispatcher direct = new TaskDispatcher(Dispatchers.getUnconfined());
        ListsHomeViewModel viewModel = new ListsHomeViewModel(direct, direct);
        LabelRowItem familyRow = new LabelRowItem(family, new EntryPointAction(viewModel, 7));
        StaticFilterRow unreadRow = new StaticFilterRow(unread, new StaticFilterClickHandler(viewModel, 7));
        // Hand-built state: favorites selected, and the filter rows hold the unread static filter
        // ahead of the family list row.
        viewModel.state.setValue(new ListsHomeState(Arrays.asList(favorites), Collections.emptyList(), Collections.emptyList(),
                Arrays.asList(unreadRow, familyRow), false));

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                ContextSwitcher.block(new ListsHomeViewModel$addStaticFilterRow$1(unread, viewModel, 7, null)));

        ListsHomeState state = ListsHomeViewModel.getState(viewModel);
        // Only the family row is left among the filter rows, and unread, with id 43, goes to the
        // front of selectedLabel ahead of favorites.
        assertEquals(Arrays.asList(familyRow), state.analyticsProvider);
        assertEquals(2, state.selectedLabel.size());
        assertEquals(43L, ((LabelInfo) state.selectedLabel.get(0)).id);
    }
}
