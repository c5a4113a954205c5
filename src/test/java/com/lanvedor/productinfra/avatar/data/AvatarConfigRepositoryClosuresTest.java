/*
 * Checks the cached has-avatar lookup against a stubbed API query and one preferences store shared
 * across calls. Each hasAvatar call builds a fresh API and repository over the same prefs, so only
 * the cached flag carries over from one call to the next. The sequence first fetches true and
 * caches it. An offline query is then answered from the cache, and an offline query that skips the
 * cache gives false without touching it. Finally, a forced fetch of false overwrites the cache.
 */
package com.lanvedor.productinfra.avatar.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import X.AvatarApi;
import X.AvatarConfigRepository;
import X.AvatarSharedPreferences;
import X.ContextSwitcher;
import X.PreferencesStore;

import java.io.IOException;
import java.util.concurrent.Callable;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Whether the user has an avatar: fetched from the avatar API and cached, or false when the fetch fails. */
@RunWith(RobolectricTestRunner.class)
public class AvatarConfigRepositoryClosuresTest {

    /**
     * Everything runs on the unconfined dispatcher, so the query and the repository's work run on
     * the calling thread inside runBlocking. skipCache is passed through to the closure to force
     * the network query.
     */
    private static Object hasAvatar(Callable<JSONObject> query, AvatarSharedPreferences prefs, boolean skipCache) throws InterruptedException {
        AvatarApi api = new AvatarApi(new AvatarApi.RequestExecutor(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), Dispatchers.getUnconfined()), query);
        AvatarConfigRepository repository = new AvatarConfigRepository(() -> api, () -> prefs, Dispatchers.getUnconfined());
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                ContextSwitcher.block(new AvatarConfigRepositoryHasAvatarAwaitClosure2(repository, prefs, null, skipCache)));
    }

    @Test
    public void aFetchedConfigIsReturnedAndCachedAndAFailedFetchGivesFalse() throws Exception {
        AvatarSharedPreferences prefs = new AvatarSharedPreferences(
                new PreferencesStore(RuntimeEnvironment.getApplication(), "avatar_prefs"));
        assertEquals(Boolean.TRUE, hasAvatar(() -> new JSONObject().put("has_avatar", true), prefs, false));
        // The key is read with default false, so true here can only come from the first fetch
        // having written it.
        assertTrue(prefs.prefs.get().getBoolean("pref_has_avatar_config", false));

        // The cached answer is used without asking the server again.
        assertEquals(Boolean.TRUE, hasAvatar(() -> { throw new IOException("offline"); }, prefs, false));
        // Skipping the cache, a network failure answers false and leaves the cache as it was.
        assertEquals(Boolean.FALSE, hasAvatar(() -> { throw new IOException("offline"); }, prefs, true));
        // Still true from the first fetch, which shows that the failed forced fetch did not
        // overwrite the cached value.
        assertTrue(prefs.prefs.get().getBoolean("pref_has_avatar_config", false));
        assertEquals(Boolean.FALSE, hasAvatar(() -> new JSONObject().put("has_avatar", false), prefs, true));
        // Read with default true, so false here proves the forced fetch wrote false rather than
        // leaving the key absent.
        assertFalse(prefs.prefs.get().getBoolean("pref_has_avatar_config", true));
    }
}
