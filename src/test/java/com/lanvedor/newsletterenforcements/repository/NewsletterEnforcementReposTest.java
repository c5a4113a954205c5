/*
 * Tests two channel enforcement repositories against in-memory stores. Each closure is built with
 * its arguments and run to completion through runBlocking. The geosuspension test sets two regions
 * and then none, reading the region cache, the channel's status in the table and its flags after
 * each run. The message test stores enforcements in the DAO, asks for three message ids, and
 * checks that the channel's old message list is replaced by the stored matches.
 */
package com.lanvedor.newsletterenforcements.repository;

import static org.junit.Assert.assertEquals;

import X.ContextSwitcher;
import X.GeosuspensionCache;
import X.GeosuspensionDao;
import X.GeosuspensionState;
import X.Jid;
import X.MessageEnforcement;
import X.MessageEnforcementDao;
import X.NewsletterDbStores;
import X.NewsletterGeosuspensionRepo;
import X.NewsletterInfo;
import X.NewsletterJid;
import X.NewsletterMessageEnforcementRepo;
import X.NewsletterMessageStore;
import X.StatusConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The channel enforcement handlers: geosuspensions and message enforcements written for a channel. */
@RunWith(RobolectricTestRunner.class)
public class NewsletterEnforcementReposTest {

    private static NewsletterInfo channel(NewsletterDbStores table, String id, long rowId, int flags) {
        NewsletterInfo info = new NewsletterInfo((NewsletterJid) Jid.fromString(id + "@newsletter"), rowId, flags, 0L);
        table.put(info);
        return info;
    }

    /**
     * Runs a closure to completion on the calling thread; the cast matches the block wrapper's
     * parameter type.
     */
    private static void run(kotlin.jvm.functions.Function2 closure) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, ContextSwitcher.block((X.Function2) closure));
    }

    @Test
    public void geosuspensionsAreCachedAndANewRegionMarksTheChannel() throws Exception {
        NewsletterDbStores table = new NewsletterDbStores();
        // Flags 0b100 equal 4, with only bit 2 set.
        NewsletterInfo info = channel(table, "120363000000000001", 7L, 0b100);
        GeosuspensionCache cache = new GeosuspensionCache();
        // The repository writes regions to the cache and reaches the channel table through the
        // DAO.
        NewsletterGeosuspensionRepo repo = new NewsletterGeosuspensionRepo(cache, new GeosuspensionDao(table));

        // Setting DE and FR caches one state per region.
        run(new NewsletterGeosuspensionRepo$setGeosuspensions$2(info.getJid(), repo, new ArrayList<>(List.of("DE", "FR")), null));
        assertEquals(Set.of(new GeosuspensionState("DE"), new GeosuspensionState("FR")), cache.getEntry(info.getJid()).states);
        // The channel's status in the table is marked as geosuspension updated.
        assertEquals(StatusConstants.GEOSUSPENSION_UPDATED, table.getStatus(info.getJid()));
        // With regions present, bit 2 stays set and the flags stay 4.
        assertEquals(0b100, info.flags);

        // No region any more: the channel's suspended flag (bit 2) is cleared.
        run(new NewsletterGeosuspensionRepo$setGeosuspensions$2(info.getJid(), repo, new ArrayList<>(), null));
        // An empty list leaves an empty set in the cache entry.
        assertEquals(Set.of(), cache.getEntry(info.getJid()).states);
        // Clearing bit 2 takes the flags from 4 to 0.
        assertEquals(0, info.flags);
    }

    @Test
    public void reportedMessageEnforcementsReplaceTheChannelsOldOnes() throws Exception {
        NewsletterDbStores table = new NewsletterDbStores();
        NewsletterInfo info = channel(table, "120363000000000002", 8L, 0);
        MessageEnforcementDao dao = new MessageEnforcementDao();
        // Enforcements 11 and 12 are stored for the channel; entry 10 exists only in the message
        // store.
        dao.put(info.getJid(), new MessageEnforcement(11L, "spam"));
        dao.put(info.getJid(), new MessageEnforcement(12L, "ip"));
        NewsletterMessageStore messages = new NewsletterMessageStore();
        // The channel starts with one old entry, 10, in the message store.
        messages.setMessages(info, List.of(new MessageEnforcement(10L, "old")));
        NewsletterMessageEnforcementRepo repo = new NewsletterMessageEnforcementRepo(dao, table, messages);

        // Message 13 has no stored enforcement and is skipped.
        run(new NewsletterMessageEnforcementRepo$setMessageEnforcementIds$2(info.getJid(), repo, List.of(11L, 12L, 13L), null));
        // Collects the message ids now stored for the channel.
        List<Long> ids = new ArrayList<>();
        for (MessageEnforcement enforcement : messages.getMessages(info)) {
            ids.add(enforcement.messageId);
        }
        // The old entry 10 is replaced, leaving 11 and 12 in the order they were requested.
        assertEquals(List.of(11L, 12L), ids);
    }
}
