/*
 * Drives the updates tab view model and its search use case through their coroutine closures, each
 * run to completion with runBlocking. One test builds search rows from status viewers and replaces
 * a row in place on update. Another checks that a channel membership change fills the channel
 * list. A third adds a searched status and a text query to the recent searches, removes the query,
 * then clears all. Contacts are put into the app's ContactCache before the models are built.
 */
package com.lanvedor.status.updates.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import X.ArrayListUtils;
import X.ContactCache;
import X.ContactJid;
import X.ContactRow;
import X.ContextSwitcher;
import X.Function2;
import X.MutableStateFlow2;
import X.RecentSearchItem;
import X.StatusDataItem;
import X.TextDataItem;
import com.lanvedor.jid.PhoneUserJid;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The updates tab's recent searches: a searched status and query are listed, and a removed row goes. */
@RunWith(RobolectricTestRunner.class)
public class UpdatesViewModelTest {

    /**
     * Adapts a Kotlin two-argument lambda for ContextSwitcher.block and blocks until it finishes,
     * returning whatever it produced.
     */
    private static Object run(kotlin.jvm.functions.Function2 closure) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, ContextSwitcher.block((Function2) closure::invoke));
    }

    /**
     * The refresh closure must run first, because the rows are read afterwards from the state flow
     * held in searchNullStateChannel.
     */
    private static List<?> shownRecentSearches(UpdatesViewModel model) throws InterruptedException {
        run(new UpdatesViewModelRefreshSearchNullStateClosure2(model, null));
        return (List<?>) ((MutableStateFlow2) model.searchNullStateChannel.getValue()).getValue();
    }

    @Test
    public void foundGuestsAreListedOnceEachAsRows() {
        PhoneUserJid bob = new PhoneUserJid("4915112345679");
        ContactRow row = new ContactRow(bob);
        row.name = "Bob";
        ArrayListUtils.appService(ContactCache.class).put(row);
        SearchUsecase search = new SearchUsecase(new X.CoroutineScopeHolder(kotlinx.coroutines.Dispatchers.getUnconfined()));

        // onSuccess takes the found viewers and the query text; one guest viewer yields exactly
        // one participant row.
        search.onSuccess(java.util.Arrays.asList(new X.StatusViewer(bob, "Bob", X.ViewerRole.GUEST, 5L)), "bob");
        List<?> rows = (List<?>) search.allStatusItems.getValue();
        assertEquals(1, rows.size());
        assertEquals(bob, ((X.StatusParticipantRow) rows.get(0)).participant.getJid());

        // An update for the same jid with a new name and number replaces the row instead of adding
        // one, so the count stays 1 and the new name shows.
        search.updateParticipant(new X.StatusViewer(bob, "Bobby", X.ViewerRole.GUEST, 9L));
        rows = (List<?>) search.allStatusItems.getValue();
        assertEquals(1, rows.size());
        assertEquals("Bobby", ((X.StatusParticipantRow) rows.get(0)).participant.getDisplayName());
    }

    @Test
    public void aChangedChannelMembershipReloadsTheChannelList() throws InterruptedException {
        UpdatesViewModel model = new UpdatesViewModel();
        run(new UpdatesViewModelInitLiveDataClosure2(model, null));
        // Right after init the channel list is still null, so the non-null check below can only
        // pass because of the membership change.
        assertEquals(null, model.newsletterList);

        ((X.MembershipFlow) model.membershipFlow.getValue()).onMembershipChanged(new X.NewsletterJid("120363000000000001"));
        // Idling the main looper lets the main-thread work started by the membership callback
        // finish before the list is checked.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(model.newsletterList != null);
    }

    @Test
    public void recentSearchesAreListedAndRemoved() throws InterruptedException {
        PhoneUserJid alice = new PhoneUserJid("4915112345678");
        ContactRow row = new ContactRow(alice);
        row.name = "Alice";
        ArrayListUtils.appService(ContactCache.class).put(row);
        UpdatesViewModel model = new UpdatesViewModel();

        // The status is added before the query, and the later-added query is expected first in the
        // listing.
        run(new UpdatesViewModelAddStatusToRecentSearchClosure(alice, model, null));
        model.setSearchQuery("");
        run(new UpdatesViewModelMaybeAddSearchQueryToStoreClosure(model, null));   // empty: not kept
        model.setSearchQuery("cats");
        run(new UpdatesViewModelMaybeAddSearchQueryToStoreClosure(model, null));

        List<?> rows = shownRecentSearches(model);
        assertEquals(2, rows.size());
        assertEquals("cats", ((TextDataItem) rows.get(0)).text);
        assertEquals(alice, ((StatusDataItem) rows.get(1)).jid);

        // Removing the text row leaves only the status row, which the next refresh must show.
        run(new UpdatesViewModelRemoveRecentSearchItemClosure((RecentSearchItem) rows.get(0), model, null));
        rows = shownRecentSearches(model);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0) instanceof StatusDataItem);

        run(new UpdatesViewModelClearAllRecentSearchesClosure(model, null));
        assertTrue(shownRecentSearches(model).isEmpty());
    }
}
