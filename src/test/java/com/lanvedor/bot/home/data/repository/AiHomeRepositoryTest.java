/*
 * Takes the repository and the cache store from ServiceRegistry, caches a loaded home state, and
 * then loads the home from that cache. cacheAndPrefetch writes the loaded home to the store and
 * drops any section that has no items. loadCachedThenFetch then publishes the cached home in
 * homeState, flagged as coming from the cache and still awaiting a fetch.
 */
package com.lanvedor.bot.home.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.lanvedor.bot.home.data.local.AiHomeCache;

import X.AiHomeCacheStore;
import X.AiHomeItem;
import X.AiHomeSection;
import X.Clock;
import X.HomeData;
import X.HomeUiStateLoaded;
import X.ServiceRegistry;
import X.SuspendLambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The AI home repository: a loaded home is cached without its empty sections, and while the cache
 * is fresh the home is shown from it without fetching.
 */
@RunWith(RobolectricTestRunner.class)
public class AiHomeRepositoryTest {
    static {
        System.setProperty("kotlinx.coroutines.fast.service.loader", "false");
    }

    @Test
    public void loadedHomeIsCachedAndShownFromTheCache() throws Exception {
        AiHomeRepository repository = (AiHomeRepository) ServiceRegistry.get(34200);
        AiHomeSection popular = new AiHomeSection("popular", "Popular", Arrays.asList(
                new AiHomeItem("13135550101", "Chef", "Cooks with you", null)));
        AiHomeSection empty = new AiHomeSection("new", "New", Collections.emptyList());
        // Two sections, one of them empty, to show that the empty one is left out of the cache.
        HomeUiStateLoaded loaded = new HomeUiStateLoaded(new HomeData(Arrays.asList(popular, empty), "Ask anything"), null, false, false);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                AiHomeRepository.cacheAndPrefetch(loaded, repository, SuspendLambda.handle(c), false));

        // The store taken from the registry is expected to hold what the repository wrote.
        AiHomeCacheStore store = (AiHomeCacheStore) ServiceRegistry.get(33125);
        AiHomeCache cache = store.cache;
        assertEquals(Collections.singletonList(popular), cache.sections);
        assertEquals("Ask anything", cache.searchBoxHint);
        // The timestamp is taken when saving, so it falls within a minute of now by the same
        // Clock.
        assertTrue(Clock.getInstance().now() - cache.timestampMs < 60_000L);

        // Loaded right after saving, so the cache is fresh and the home is shown from it.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                repository.loadCachedThenFetch(null, SuspendLambda.handle(c), true, true, false));
        HomeUiStateLoaded shown = (HomeUiStateLoaded) repository.homeState.getValue();
        assertEquals(Collections.singletonList(popular), shown.data.items);
        assertEquals("Ask anything", shown.data.searchHint);
        assertTrue(shown.fromCache);
        // nothing was fetched yet
        assertTrue(shown.awaitingFetch);
    }
}
