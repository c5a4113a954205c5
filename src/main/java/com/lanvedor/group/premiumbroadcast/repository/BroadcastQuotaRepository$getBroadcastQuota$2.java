/*
 * Fetches the broadcast message quota from the server inside a coroutine. A usable response
 * becomes a fresh quota record that is logged, checked against the cached quota and saved to
 * shared preferences. An error, or an empty response, returns the cached quota tagged with an
 * error status instead. The suspend lambda runs in two steps tracked by label: step 0 asks the
 * protocol for the quota and may suspend, and step 1 resumes with the protocol result and handles
 * it.
 */
package com.lanvedor.group.premiumbroadcast.repository;

import X.AnalyticsLogger;
import X.BroadcastQuotaData;
import X.BroadcastQuotaError;
import X.BroadcastQuotaRepository;
import X.CommonUtils;
import X.Continuation;
import X.CoroutineHelpers;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.LazyUtils;
import X.PrefEditorUtils;
import X.PrefLogUtils;
import X.PreferenceStore;
import X.ProtocolResult;
import X.QuotaCounts;
import X.QuotaStatus;
import X.ResultUtils;
import X.SuspendLambda;
import X.TimeUtils;
import X.Unit;

import com.lanvedor.group.premiumbroadcast.protocol.BroadcastListQuotaProtocol;
import com.lanvedor.util.Log;

public final class BroadcastQuotaRepository$getBroadcastQuota$2 extends SuspendLambda implements Function2 {
    /**
     * Holds the argument given to create, kept across the suspension point.
     */
    public Object L$0;
    /**
     * Resume state: 0 before the fetch starts, 1 once the fetch has been issued and the result is
     * awaited.
     */
    public int label;
    public final BroadcastQuotaRepository this$0;

    public BroadcastQuotaRepository$getBroadcastQuota$2(BroadcastQuotaRepository repository, Continuation continuation) {
        super(2, continuation);
        this$0 = repository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BroadcastQuotaRepository repository = this$0;
        BroadcastQuotaRepository$getBroadcastQuota$2 lambda = new BroadcastQuotaRepository$getBroadcastQuota$2(repository, continuation);
        lambda.L$0 = obj;
        return lambda;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Creates a fresh instance and starts it at label 0, passing Unit because there is no
        // prior result yet.
        return ((BroadcastQuotaRepository$getBroadcastQuota$2) CoroutineHelpers.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object outcome = obj;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // Any label other than 0 or 1 means the state machine was resumed in a state it never
        // sets, so it fails.
        if (label != 0) {
            if (label != 1) {
                throw CommonUtils.coroutineStateException();
            }
            // On resumption obj carries the fetch result, and a failed result is rethrown here
            // before it is cast below.
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            Object scope = L$0;
            BroadcastListQuotaProtocol protocol = this$0.protocolProvider.get();
            L$0 = scope;
            // The label must be set before fetchQuota runs, so a later resume lands in the label 1
            // branch instead of fetching again.
            this.label = 1;
            outcome = protocol.fetchQuota(this);
            // When the fetch suspends, the suspension marker is returned, and the result arrives
            // through a later invokeSuspend call.
            if (outcome == suspended) {
                return suspended;
            }
        }
        ProtocolResult protocolResult = (ProtocolResult) outcome;
        BroadcastQuotaError error = protocolResult.error;
        BroadcastQuotaData quota;
        Integer status;
        if (error == null) {
            BroadcastQuotaData response = (BroadcastQuotaData) protocolResult.data;
            if (response != null) {
                BroadcastQuotaRepository repository = this$0;
                // Fetch time comes from the repository clock, not from the response.
                long fetchedAt = TimeUtils.currentTimeMillis(repository.clock);
                int messagesLeft = response.messagesLeft;
                int messageLimit = response.messageLimit;
                boolean heavySender = response.heavySender;
                // The server sends timestamps in seconds
                long startTimestamp = response.startTimestamp * 1000L;
                // Each timestamp is scaled by 1000, for example 90 seconds becomes 90000
                // milliseconds.
                long endTimestamp = response.endTimestamp * 1000L;
                long resetTimestamp = response.resetTimestamp * 1000L;
                BroadcastQuotaData newQuota = new BroadcastQuotaData();
                newQuota.messagesLeft = messagesLeft;
                newQuota.messageLimit = messageLimit;
                newQuota.lastFetchedTimestampMs = fetchedAt;
                newQuota.errorStatus = null;
                newQuota.heavySender = heavySender;
                newQuota.startTimestamp = startTimestamp;
                newQuota.endTimestamp = endTimestamp;
                newQuota.resetTimestamp = resetTimestamp;
                PrefLogUtils.logInfo(newQuota, "BroadcastQuotaRepository/getBroadcastQuota/sendRequestForConsumerBroadcastQuota/quota=",
                        CommonUtils.newStringBuilder());
                // A new reset time means a new capping cycle
                if (repository.getCachedQuota().resetTimestamp != resetTimestamp) {
                    Log.i("BroadcastQuotaRepository/getBroadcastQuota/Resetting shared pref key for capping banner dismissed for new broadcast capping cycle");
                    // Clearing this flag lets the dismissed banner show again in the new cycle.
                    PrefEditorUtils.putBooleanAndApply(PrefLogUtils.editPreferences(repository.bannerPreferencesProvider.get().preferences), "pref_key_has_dismissed_psa_banner", false);
                }
                Log.i("BroadcastQuotaRepository/validateLocalCalculation/started");
                BroadcastQuotaData cachedQuota = repository.getCachedQuota();
                // Counts are compared only within the same cycle, because after a reset the server
                // counts are expected to differ from the cached ones. Here cachedQuota is read
                // again after the banner step, and a mismatch in either count is reported with
                // both quotas in the message.
                if (cachedQuota.resetTimestamp == newQuota.resetTimestamp
                        && (cachedQuota.messagesLeft != newQuota.messagesLeft || cachedQuota.messageLimit != newQuota.messageLimit)) {
                    ((AnalyticsLogger) LazyUtils.get(repository.analyticsLoggerProvider))
                            .reportError("consumer_broadcast_capping_quota_mismatch",
                            CommonUtils.appendToString(newQuota, "/iqResponse=",
                            CommonUtils.newStringBuilder().append("BroadcastQuotaRepository/validateLocalCalculation/cachedQuota=")
                            .append(cachedQuota)), true);
                }
                PrefLogUtils.logInfo(newQuota, "BroadcastQuotaRepository/updateBroadcastQuotaSharedPref/started/quota=", CommonUtils.newStringBuilder());
                PreferenceStore preferenceStore = PrefLogUtils.getPreferenceStore(repository.preferenceStoreProvider);
                Integer messagesLeftBoxed = newQuota.messagesLeft;
                Integer messageLimitBoxed = newQuota.messageLimit;
                QuotaCounts counts = new QuotaCounts(messagesLeftBoxed, messageLimitBoxed);
                Number lastFetched = newQuota.lastFetchedTimestampMs;
                boolean isHeavySender = newQuota.heavySender;
                Number start = newQuota.startTimestamp;
                Number end = newQuota.endTimestamp;
                Number reset = newQuota.resetTimestamp;
                // The counts, fetch time, heavy-sender flag and start and end timestamps go into
                // one editor chain, and the reset timestamp is passed last to the helper that
                // receives the editor. The error status is not among the written values.
                PrefLogUtils.putLongAndApply(PrefEditorUtils.getSharedPreferences(preferenceStore).edit().putInt("broadcast_quota_messages_left", CommonUtils.unboxInt(counts.messagesLeft))
                        .putInt("broadcast_quota_message_limit", CommonUtils.unboxInt(counts.messageLimit))
                        .putLong("broadcast_quota_last_timestamp_fetched_ms", lastFetched.longValue())
                        .putBoolean("broadcast_quota_heavy_sender", isHeavySender)
                        .putLong("broadcast_quota_start_timestamp", start.longValue())
                        .putLong("broadcast_quota_end_timestamp", end.longValue()),
                        "broadcast_quota_reset_timestamp", reset.longValue());
                // A successful fetch returns the new record, whose errorStatus was set to null.
                return newQuota;
            }
            // A result with neither an error nor data is treated as an invalid response and falls
            // back to the cached quota.
            BroadcastQuotaRepository repository = this$0;
            Log.e("BroadcastQuotaRepository/getBroadcastQuota/Invalid IQ response");
            quota = repository.getCachedQuota();
            status = QuotaStatus.INVALID_RESPONSE;
        } else {
            StringBuilder builder = CommonUtils.newStringBuilder().append("BroadcastQuotaRepository/getBroadcastQuota/");
            int type = error.type;
            PrefEditorUtils.logError(builder.append(type).append("/errorCode=").append(error.errorCode));
            quota = this$0.getCachedQuota();
            // Error types 1 to 5 each map to their own status, and any other type, such as 0 or 7,
            // becomes DEFAULT_ERROR.
            status = type != 1 ? type != 2 ? type != 3 ? type != 4 ? type != 5 ? QuotaStatus.DEFAULT_ERROR : QuotaStatus.ERROR_TYPE_5 : QuotaStatus.ERROR_TYPE_4 : QuotaStatus.ERROR_TYPE_3 : QuotaStatus.ERROR_TYPE_2
                    : QuotaStatus.ERROR_TYPE_1;
        }
        // The status is written onto the cached quota object itself, so callers can tell a
        // fallback from a fresh fetch by a non-null errorStatus.
        quota.errorStatus = status;
        return quota;
    }
}
