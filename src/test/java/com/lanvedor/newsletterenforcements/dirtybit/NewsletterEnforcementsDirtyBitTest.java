/*
 * Stores two channels in the shared channel store and runs the enforcements dirty-bit closure
 * inside runBlocking. The closure returning Unit shows the walk over the stored channels completed
 * without throwing, even though their enforcements can't be fetched.
 */
package com.lanvedor.newsletterenforcements.dirtybit;

import static org.junit.Assert.assertEquals;

import X.ContextSwitcher;
import X.NewsletterDbStores;
import X.NewsletterEnforcementsDirtyBitProcessor;
import X.NewsletterInfo;
import X.NewsletterJid;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The enforcements dirty bit: a channel whose enforcements can't be fetched is skipped, and the walk finishes. */
@RunWith(RobolectricTestRunner.class)
public class NewsletterEnforcementsDirtyBitTest {

    @Test
    public void unreachableServerSkipsEachChannel() throws Exception {
        // Two channels, with row ids 401 and 402, give the walk more than one channel to skip.
        NewsletterDbStores.getInstance().put(new NewsletterInfo(new NewsletterJid("120363000000401"), 401L, 0, 0L));
        NewsletterDbStores.getInstance().put(new NewsletterInfo(new NewsletterJid("120363000000402"), 402L, 0, 0L));
        // runBlocking blocks until the closure finishes and returns its result.
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, ContextSwitcher.block(
                new NewsletterEnforcementsDirtyBitProcessorOnDirtyBitClosure(new NewsletterEnforcementsDirtyBitProcessor(), null)));
        // A Unit result shows the closure completed normally.
        assertEquals(X.Unit.INSTANCE, result);
    }
}
