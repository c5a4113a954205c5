package X;

import android.content.SharedPreferences;

import com.lanvedor.group.premiumbroadcast.protocol.BroadcastListQuotaProtocol;
import com.lanvedor.group.premiumbroadcast.repository.BroadcastQuotaRepository$getBroadcastQuota$2;

import kotlinx.coroutines.Dispatchers;

/**
 * The user's broadcast list quota: fetched from the server and kept in the preferences, which
 * also answer while the server can't be reached.
 */
public class BroadcastQuotaRepository {
    /**
     * Each dependency is taken through get() only when a fetch or cache read uses it.
     */
    public final Provider<BroadcastListQuotaProtocol> protocolProvider;
    public final Clock clock;
    public final Provider<CappingBannerPreferences> bannerPreferencesProvider;
    public final Provider<AnalyticsLogger> analyticsLoggerProvider;
    public final Provider<PreferenceStore> preferenceStoreProvider;

    public BroadcastQuotaRepository(Provider<BroadcastListQuotaProtocol> protocolProvider, Clock clock,
            Provider<CappingBannerPreferences> bannerPreferencesProvider, Provider<AnalyticsLogger> analyticsLoggerProvider,
            Provider<PreferenceStore> preferenceStoreProvider) {
        this.protocolProvider = protocolProvider;
        this.clock = clock;
        this.bannerPreferencesProvider = bannerPreferencesProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
    }

    /** The quota last saved in the preferences (zeros before the first fetch). */
    public BroadcastQuotaData getCachedQuota() {
        // Read fresh on every call; this object keeps no copy of the quota.
        SharedPreferences preferences = preferenceStoreProvider.get().preferences;
        // errorStatus stays null, because the preferences store no error.
        BroadcastQuotaData quota = new BroadcastQuotaData();
        // Missing keys read as 0 or false. Before the first fetch, both messagesLeft and
        // messageLimit are 0, so a zero left cannot tell "used up" from "never fetched".
        quota.messagesLeft = preferences.getInt("broadcast_quota_messages_left", 0);
        quota.messageLimit = preferences.getInt("broadcast_quota_message_limit", 0);
        // A zero here is the only sign that no fetch has been saved yet.
        quota.lastFetchedTimestampMs = preferences.getLong("broadcast_quota_last_timestamp_fetched_ms", 0L);
        quota.heavySender = preferences.getBoolean("broadcast_quota_heavy_sender", false);
        quota.startTimestamp = preferences.getLong("broadcast_quota_start_timestamp", 0L);
        quota.endTimestamp = preferences.getLong("broadcast_quota_end_timestamp", 0L);
        quota.resetTimestamp = preferences.getLong("broadcast_quota_reset_timestamp", 0L);
        return quota;
    }

    /** Fetches the quota on the IO dispatcher: the new one, or the cached one with the error; or the suspension marker. */
    public Object getBroadcastQuota(kotlin.coroutines.Continuation<?> continuation) {
        // The work runs on Dispatchers.IO. While it runs, the return is the suspension marker. If
        // it completes at once, the return is the result.
        return ContextSwitcher.withContext((kotlin.coroutines.Continuation) continuation, Dispatchers.getIO(),
                new BroadcastQuotaRepository$getBroadcastQuota$2(this, null));
    }
}
