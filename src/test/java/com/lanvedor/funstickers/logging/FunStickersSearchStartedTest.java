/*
 * Runs the search-started logging body twice on one logger. With only the query set, the session
 * event takes the query, reports wfal as disabled, and a fetch start time is stored. The account
 * key map then gets an entry for the fun stickers key built with true. A second run must then
 * report wfal as not disabled, so the setting is read again at each search start.
 */
package com.lanvedor.funstickers.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import X.AbConfig;
import X.ContextSwitcher;
import X.EventLogger;
import X.FunStickersFetchLogger;
import X.FunStickersWfalKeys;
import X.WfalConfigValue;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A fun-stickers search starts a session with its query, the account's linked-accounts setting and a running timer. */
@RunWith(RobolectricTestRunner.class)
public class FunStickersSearchStartedTest {

    @Test
    public void searchStartOpensTheSession() throws InterruptedException {
        FunStickersFetchLogger logger = new FunStickersFetchLogger(new EventLogger(), new AbConfig());
        // The query is set before the run because the session event takes its query from this
        // field.
        logger.searchQuery = "cat";
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, ContextSwitcher.block(new FunStickersFetchLoggerLogSearchStartedClosure2(logger, null)));
        assertEquals("cat", logger.sessionEvent.query);
        // With no entry for the key in accountKey yet, the event reports the setting as disabled.
        assertTrue(logger.sessionEvent.wfalDisabled);
        assertNotNull(logger.fetchStartMillis);

        // The same logger is reused, so the only difference from the first run is this entry.
        logger.accountKey.put(FunStickersWfalKeys.FUN_STICKERS_KEY, new WfalConfigValue(true, 0));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, ContextSwitcher.block(new FunStickersFetchLoggerLogSearchStartedClosure2(logger, null)));
        assertFalse(logger.sessionEvent.wfalDisabled);
    }
}
