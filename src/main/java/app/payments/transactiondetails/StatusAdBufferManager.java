package app.payments.transactiondetails;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;

import X.Clock;

import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Keeps a few status ads ready to show: takes the stored ads in turn, downloads their assets (one
 * at a time, on the task runner; an ad whose download failed is not tried again) and queues them;
 * drops the ads that expired.
 */
public class StatusAdBufferManager {
    public static volatile StatusAdBufferManager instance;

    public final Clock clock;
    public final Executor taskRunner;
    public final StatusAdRequester requester;
    public final StatusAdInfoReader adInfoReader;
    public final StatusAdFileManager fileManager;
    public final AdStore adStore;
    public final AdEventLogger adEventLogger;
    public final StatusAdTracker tracker;
    /** Where the queue's results are told (the main thread). */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final StatusAdQueue statusAdQueue = new StatusAdQueue(this);
    /** Set once the manager can work (after it was made). */
    public final AtomicBoolean initialized = new AtomicBoolean();
    /** Latched while a policy fetch is in flight. */
    public final AtomicBoolean fetchingPolicy = new AtomicBoolean();
    /** Latched while an ad's assets download. */
    public final AtomicBoolean busy = new AtomicBoolean();
    /** The ads whose download was started (each stored ad is tried once while the app runs). */
    public final java.util.Set<StatusAd> attempted = java.util.Collections.synchronizedSet(new java.util.HashSet<>());
    /** Whether ads are fetched at all (the session manager decides). */
    public volatile boolean enabled;
    /** Whether the buffer is kept filled (the session manager decides). */
    public volatile boolean buffering;

    public StatusAdBufferManager(Clock clock, Executor taskRunner, StatusAdRequester requester, StatusAdInfoReader adInfoReader,
            StatusAdFileManager fileManager, AdStore adStore, AdEventLogger adEventLogger, StatusAdTracker tracker) {
        this.clock = clock;
        this.taskRunner = taskRunner;
        this.requester = requester;
        this.adInfoReader = adInfoReader;
        this.fileManager = fileManager;
        this.adStore = adStore;
        this.adEventLogger = adEventLogger;
        this.tracker = tracker;
        // This is set last, after every field has been assigned.
        initialized.set(true);
    }

    /** Drops the queued ads that have expired. */
    public void refreshState() {
        long now = clock.currentTimeMillis();
        // This holds the queue's own lock, the one size and contains use, so they never see a
        // half-pruned set.
        synchronized (statusAdQueue) {
            for (Iterator<StatusAd> ads = statusAdQueue.readyAds.iterator(); ads.hasNext(); ) {
                StatusAd ad = ads.next();
                if (ad.isExpired(now)) {
                    ads.remove();
                    // One event is logged for each ad dropped.
                    adEventLogger.logEvent(ad, "expired");
                }
            }
        }
    }

    /**
     * While buffering, and no download runs, starts downloading the next stored ad that is not
     * queued nor expired, until the queue holds the policy's buffer size (2 by default).
     */
    public void refreshBuffer() {
        // getAndSet claims the latch atomically, so only one caller goes on. The latch stays set
        // once a download is handed off.
        if (!buffering || busy.getAndSet(true)) {
            return;
        }
        // The buffer size comes from the ad preferences and is 2 when unset. For example, one
        // pending ad and one ready ad with size 2 starts nothing.
        StatusAd next = statusAdQueue.size() < adStore.getPreferences().getInt("buffer_size", 2) ? nextStoredAd() : null;
        if (next == null) {
            // The latch is released here, or no later refresh could start a download.
            busy.set(false);
            return;
        }
        // The ad is recorded before the download, so an ad that failed is never picked again while
        // this manager lives.
        attempted.add(next);
        synchronized (statusAdQueue) {
            // The ad is marked pending before the download starts, so size and nextStoredAd
            // already count it.
            statusAdQueue.pendingAds.add(next);
        }
        // The download runs on the task runner, and the request object receives its outcome.
        taskRunner.execute(() -> fileManager.downloadAdAssets(next, new AdDownloadCallbackAdapter(new AdDownloadRequest(this, next))));
    }

    /** The first stored ad that is neither queued, tried already nor expired; null when none. */
    public StatusAd nextStoredAd() {
        long now = clock.currentTimeMillis();
        SQLiteDatabase db = adInfoReader.dbHelper.getReadableDatabase();
        // try-with-resources closes the cursor even on the early return inside the loop.
        try (Cursor cursor = db.query("ads", AdDbColumns.adColumns, null, null, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                StatusAd ad = adInfoReader.readAdInfo(db, cursor);
                // Rows that do not read as an ad are skipped, and the first eligible ad in cursor
                // order wins.
                if (ad != null && !ad.isExpired(now) && !statusAdQueue.contains(ad) && !attempted.contains(ad)) {
                    return ad;
                }
            }
        }
        return null;
    }
}
