/*
 * Fetches the broadcast quota twice through the repository. The first time a server quota is set
 * on the protocol, and that quota is returned and saved. The second time there is none, and the
 * saved values come back marked with an error status. Dependencies are passed as suppliers, and
 * the preference store instance is shared so the test can read what the repository wrote.
 */
package com.lanvedor.group.premiumbroadcast.repository;

import static org.junit.Assert.assertEquals;

import X.AnalyticsLogger;
import X.BroadcastQuotaData;
import X.BroadcastQuotaRepository;
import X.CappingBannerPreferences;
import X.Clock;
import X.ContextHolder;
import X.ContextSwitcher;
import X.PreferenceStore;
import X.QuotaStatus;

import com.lanvedor.group.premiumbroadcast.protocol.BroadcastListQuotaProtocol;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The broadcast quota: a fetched quota is saved; when the server refuses, the saved one comes back with the error. */
@RunWith(RobolectricTestRunner.class)
public class BroadcastQuotaRepositoryTest {

    @Test
    public void savesTheFetchedQuotaAndFallsBackToIt() throws Exception {
        ContextHolder context = new ContextHolder(RuntimeEnvironment.getApplication());
        PreferenceStore preferences = new PreferenceStore(context);
        // The preferences supplier returns the same instance on every call, so its stored values
        // can be checked after the fetch.
        BroadcastQuotaRepository repository = new BroadcastQuotaRepository(BroadcastListQuotaProtocol::new, Clock.getInstance(),
                () -> new CappingBannerPreferences(context), AnalyticsLogger::new, () -> preferences);
        BroadcastQuotaData server = new BroadcastQuotaData();
        server.messagesLeft = 40;
        server.messageLimit = 50;
        // The reset time is given in seconds, and the fetched quota holds it in milliseconds:
        // 1_800_000_000 times 1000 is 1_800_000_000_000.
        server.resetTimestamp = 1_800_000_000L;
        // The server quota is set on the protocol class before the first fetch and cleared to null
        // before the second.
        BroadcastListQuotaProtocol.setServerQuota(server);

        BroadcastQuotaData fetched = (BroadcastQuotaData) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                ContextSwitcher.block(new BroadcastQuotaRepository$getBroadcastQuota$2(repository, null)));
        assertEquals(40, fetched.messagesLeft);
        assertEquals(1_800_000_000_000L, fetched.resetTimestamp);
        // The message limit of 50 is saved under broadcast_quota_message_limit, which the test
        // reads back with a default of 0.
        assertEquals(50, preferences.preferences.getInt("broadcast_quota_message_limit", 0));

        // With no server quota, the fetch returns the saved values, 40 messages left, together
        // with ERROR_TYPE_4 as its status.
        BroadcastListQuotaProtocol.setServerQuota(null);
        BroadcastQuotaData cached = (BroadcastQuotaData) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                ContextSwitcher.block(new BroadcastQuotaRepository$getBroadcastQuota$2(repository, null)));
        assertEquals(40, cached.messagesLeft);
        assertEquals(QuotaStatus.ERROR_TYPE_4, cached.errorStatus);
    }
}
