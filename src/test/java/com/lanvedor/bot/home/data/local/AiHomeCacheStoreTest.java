/*
 * Saves a cache through one AiHomeCacheStore, reads it back through a second store built on the
 * same application, then saves null and reads through a third store. A new instance stands for a
 * later launch, so the round trip has to pass through storage rather than a field of the first
 * store. Comparing the read value with the saved one covers every section, every item and the
 * timestamp.
 */
package com.lanvedor.bot.home.data.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import X.AiHomeCacheStore;
import X.AiHomeItem;
import X.AiHomeSection;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The AI home cache: what one store saves, a store made later (a new launch) reads back. */
@RunWith(RobolectricTestRunner.class)
public class AiHomeCacheStoreTest {
    static {
        // kotlinx's fast service loader skips META-INF/services when it sees Android classes, so
        // Dispatchers.Main (X.MainLooperDispatcherFactory) is found only through the plain loader.
        System.setProperty("kotlinx.coroutines.fast.service.loader", "false");
    }


    @Test
    public void savedHomeIsReadBackAfterRestartAndNullClearsIt() throws Exception {
        // Includes an item with a null subtitle and image, plus a section with no items, so the
        // stored form must keep nulls and empty lists intact.
        AiHomeCache saved = new AiHomeCache("Ask anything", Arrays.asList(
                new AiHomeSection("popular", "Popular", Arrays.asList(
                        new AiHomeItem("13135550101", "Chef", "Cooks with you", "https://example.com/chef.jpg"),
                        new AiHomeItem("13135550102", "Coach", null, null))),
                new AiHomeSection("new", "New", Collections.emptyList())), 1_700_000_000_000L);

        AiHomeCacheStore first = new AiHomeCacheStore(RuntimeEnvironment.getApplication());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> first.saveAiHomeCache(saved, c));

        AiHomeCacheStore afterRestart = new AiHomeCacheStore(RuntimeEnvironment.getApplication());
        assertEquals(saved, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> afterRestart.getAiHomeCache(c)));

        // Saving null clears what was stored, so a store created afterwards reads back null.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> afterRestart.saveAiHomeCache(null, c));
        AiHomeCacheStore cleared = new AiHomeCacheStore(RuntimeEnvironment.getApplication());
        assertNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> cleared.getAiHomeCache(c)));
    }
}
