/*
 * Exercises the recent search store's add, getAll, remove and clearAll closures on the store that
 * ServiceRegistry provides. The test then checks the items manager against the stored records: the
 * stored channel must be the one channel excluded from deletion, and the records must turn into
 * rows. Adding the text "cats" twice keeps one copy and puts it first. Each closure runs to
 * completion with runBlocking through ContextSwitcher.block, so the steps apply in the written
 * order.
 */
package com.lanvedor.status.updates.viewmodels.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import X.ContextSwitcher;
import X.Function2;
import X.NewsletterJid;
import X.NewsletterSearchRecord;
import X.RecentSearchStore;
import X.ServiceRegistry;
import X.TextDataItem;
import X.TextSearchRecord;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The status tab's recent searches: adding moves a repeated search to the front, removing and
 * clearing write the list back, and the manager turns the stored records into rows.
 */
@RunWith(RobolectricTestRunner.class)
public class RecentSearchStoreClosuresTest {

    private static Object run(kotlin.jvm.functions.Function2 closure) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, ContextSwitcher.block((Function2) closure::invoke));
    }

    @Test
    public void addRemoveClearAndConvert() throws InterruptedException {
        // The store is looked up by the numeric key 49963 and cast; the manager created later is
        // expected to see the records written here.
        RecentSearchStore store = (RecentSearchStore) ServiceRegistry.get(49963);
        String channel = "123456789@newsletter";

        run(new RecentSearchStore$add$2(new TextSearchRecord("cats"), store, null));
        run(new RecentSearchStore$add$2(new NewsletterSearchRecord(channel, 1000L), store, null));
        // The repeated "cats" add leaves two records, not three, and moves "cats" ahead of the
        // channel record.
        run(new RecentSearchStore$add$2(new TextSearchRecord("cats"), store, null));
        List<?> records = (List<?>) run(new RecentSearchStore$getAll$2(store, null));
        assertEquals(2, records.size());
        assertEquals(new TextSearchRecord("cats"), records.get(0));

        RecentSearchItemsManager manager = new RecentSearchItemsManager();
        // The single newsletter record yields a set holding one NewsletterJid.
        Set<?> channels = (Set<?>) run(new RecentSearchItemsManagerGetNewslettersExcludedFromDeletionClosure(manager, null));
        assertEquals(1, channels.size());
        assertTrue(channels.iterator().next() instanceof NewsletterJid);

        // the channel has no cached contact, so only the text row is shown
        List<?> rows = (List<?>) run((scope, continuation) -> manager.toDataItems((X.Continuation) continuation));
        assertEquals(1, rows.size());
        assertEquals("cats", ((TextDataItem) rows.get(0)).text);

        // Removing "cats" leaves only the channel record, and clearAll then empties the list.
        run(new RecentSearchStoreRemoveClosure2(new TextSearchRecord("cats"), store, null));
        assertEquals(1, ((List<?>) run(new RecentSearchStore$getAll$2(store, null))).size());
        run(new RecentSearchStoreClearAllClosure2(store, null));
        assertTrue(((List<?>) run(new RecentSearchStore$getAll$2(store, null))).isEmpty());
    }
}
