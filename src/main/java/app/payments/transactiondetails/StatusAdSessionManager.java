/*
 * Decides when the status viewer should buffer and show ads. updateBufferManager maps the
 * isEnabled and isActive flags plus the cached displayState onto the buffer manager's enabled and
 * buffering switches, starting a policy fetch at most once a day. shouldInsertAdBeforeNextStatus
 * checks eligibility and compares seen status and media counts with thresholds stored in the ad
 * preferences. displayState stays 0 until refreshDisplayState copies the eligibility setting, and
 * both switches stay off while it is 0.
 */
package app.payments.transactiondetails;

import X.Clock;
import com.lanvedor.util.Log;

/**
 * Handles ad-display logic based on the viewer and ad buffer managers.
 */
public class StatusAdSessionManager {

    public static volatile StatusAdSessionManager instance;

    /**
     * Holds the Clock instance that getInstance passes in.
     */
    public final Clock statusStore;
    public final AdStore adStore;
    public final StatusAdEligibility eligibility;
    public final StatusAdBufferManager bufferManager;

    public boolean isEnabled;
    public boolean isActive;
    public int displayState;

    public IntPair sessionCounts;

    public StatusViewerSession sessionInfo;

    public StatusAdSessionManager(Clock statusStore, AdStore adStore, StatusAdEligibility eligibility, StatusAdBufferManager bufferManager) {
        this.statusStore = statusStore;
        this.adStore = adStore;
        this.eligibility = eligibility;
        this.bufferManager = bufferManager;
    }

    /**
     * Also builds the buffer manager singleton on demand, with its own double-checked lock,
     * pulling in the file manager and the other shared singletons.
     */
    public static StatusAdSessionManager getInstance() {
        if (instance == null) {
            synchronized (StatusAdSessionManager.class) {
                if (instance == null) {
                    Clock clock = Clock.getInstance();
                    AdStore adStore = AdStore.getInstance();
                    StatusAdEligibility eligibility = StatusAdEligibility.getInstance();
                    if (StatusAdBufferManager.instance == null) {
                        synchronized (StatusAdBufferManager.class) {
                            if (StatusAdBufferManager.instance == null) {
                                StatusAdBufferManager.instance = new StatusAdBufferManager(Clock.getInstance(), DefaultTaskRunner.getInstance(),
                                        StatusAdRequester.getInstance(), StatusAdInfoReader.getInstance(), StatusAdFileManager.getInstance(),
                                        AdStore.getInstance(), AdEventLogger.getInstance(), StatusAdTracker.getInstance());
                            }
                        }
                    }
                    instance = new StatusAdSessionManager(clock, adStore, eligibility, StatusAdBufferManager.instance);
                }
            }
        }
        return instance;
    }

    public void refreshDisplayState() {
        // Becomes 0 when there is no user or the user is Indian, which turns both buffer switches
        // off at the next update.
        displayState = eligibility.getAdIntSetting();
    }

    public final void updateBufferManager() {
        boolean isBufferingNeeded;
        // When enabled, any nonzero state turns buffering on; when only active, just states 1 and
        // 2 do; otherwise it is off. Example: isEnabled false, isActive true, displayState 3 gives
        // false.
        if (isEnabled) {
            isBufferingNeeded = displayState != 0;
        } else if (isActive) {
            isBufferingNeeded = displayState == 2 || displayState == 1;
        } else {
            isBufferingNeeded = false;
        }
        StatusAdBufferManager manager = bufferManager;
        manager.enabled = isBufferingNeeded;
        if (manager.enabled) {
            // getAndSet(true) claims the fetch flag so only one caller goes on; the flag is reset
            // here when the fetch is skipped.
            if (manager.initialized.get() && manager.enabled && !manager.fetchingPolicy.getAndSet(true)) {
                // The ad policy is requested at most once a day
                long elapsed = manager.clock.currentTimeMillis() - manager.adStore.getPreferences().getLong("policy_request_timestamp_ms", 0L);
                boolean canFetch;
                // Example: a request stamped 10 hours ago gives elapsed 36000000 ms, under
                // 86400000, so the fetch is skipped and the log shows 36000. A missing timestamp
                // reads as 0, so elapsed is the full current time and the fetch runs.
                if (elapsed < 86400000L) {
                    Log.i(new StringBuilder("StatusAdBufferManager/fetchAdPolicy skipping; min gap time between requests=86400 ; actual=")
                            .append(elapsed / 1000L).toString());
                    canFetch = false;
                } else {
                    canFetch = true;
                }
                if (canFetch) {
                    ((DefaultTaskRunner) manager.taskRunner).execute(new FetchAdPolicyTask(manager));
                } else {
                    manager.fetchingPolicy.set(false);
                }
            }
            // refreshState runs whenever buffering is enabled, whether or not a fetch started.
            manager.refreshState();
        }
        final boolean isBufferingDisplayNeeded;
        if (isEnabled) {
            isBufferingDisplayNeeded = displayState != 0;
        } else {
            // Narrower than the check above: when only active, state 2 enables the manager but
            // leaves buffering off.
            isBufferingDisplayNeeded = isActive && displayState == 1;
        }
        bufferManager.buffering = isBufferingDisplayNeeded;
        // refreshBuffer is called only when buffering is on; turning it off just clears the flag.
        if (bufferManager.buffering) {
            bufferManager.refreshBuffer();
        }
    }

    /**
     * @return {@code true} if an ad should be presented.
     */
    public boolean shouldInsertAdBeforeNextStatus(StatusAd statusAdInfo, Participant nextStatusInfo) {
        final String skipReason;
        // Checks run in order and only the first failing one is logged; each threshold is read
        // from the ad preferences with a fallback default.
        if (!eligibility.isAdAllowed()) {
            skipReason = "StatusAdSessionManager/shouldInsertAdBeforeNextStatus skipping; display not allowed";
        } else if (statusAdInfo == null) {
            skipReason = "StatusAdSessionManager/shouldInsertAdBeforeNextStatus skipping; statusAdInfo is null";
        } else if (nextStatusInfo == null) {
            skipReason = "StatusAdSessionManager/shouldInsertAdBeforeNextStatus skipping; nextStatusInfo is null";
        } else if (sessionInfo == null) {
            skipReason = "StatusAdSessionManager/shouldInsertAdBeforeNextStatus skipping; statusViewerSessionInfo is null";
        } else if (sessionInfo.seenStatuses.contains(nextStatusInfo.jid)) {
            skipReason = "StatusAdSessionManager/shouldInsertAdBeforeNextStatus skipping; nextStatusInfo already seen in session";
        } else if (sessionInfo.seenStatuses.size() < adStore.getPreferences().getInt("view_slot", 3)) {
            skipReason = "StatusAdSessionManager/shouldInsertAdBeforeNextStatus skipping; statuses seen in session < getPolicyDisplayMinStatusesViewedInSession()";
        } else if (sessionInfo.seenMedia.size() < adStore.getPreferences().getInt("view_media", 3)) {
            skipReason = "StatusAdSessionManager/shouldInsertAdBeforeNextStatus skipping; media seen in session < getPolicyDisplayMinMediaViewedInSession()";
        } else if (adStore.getPreferences().getLong("statuses_seen_since_last_ad", 0L) < adStore.getPreferences().getInt("view_slot_total", 4)) {
            skipReason = "StatusAdSessionManager/shouldInsertAdBeforeNextStatus skipping; getStatusesSeenSinceLastAd() < getPolicyDisplayMinStatusesSinceLastAdShow()";
        } else if (adStore.getPreferences().getLong("media_seen_since_last_ad", 0L) < adStore.getPreferences().getInt("view_media_total", 4)) {
            skipReason = "StatusAdSessionManager/shouldInsertAdBeforeNextStatus skipping; getMediaSeenSinceLastAd() < getPolicyDisplayMinMediaSinceLastAdShow()";
        } else {
            Log.i("StatusAdSessionManager/shouldInsertAdBeforeNextStatus returned true");
            return true;
        }
        Log.i(skipReason);
        return false;
    }
}
