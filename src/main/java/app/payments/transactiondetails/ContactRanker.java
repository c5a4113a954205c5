/*
 * Ranks contacts by scoring decayed interaction counters kept in a ranking database. Events enter
 * through recordEventAt, which bumps the per-chat row for an event across four decay windows and
 * adds the applied amount to a per-type normalization total. refreshScores runs a pass on a
 * background executor: it gathers non-self participants, computes group-derived weights once with
 * computeContactWeights, scores each jid with computeScore into the shared scores map, and posts a
 * copy to observers on the main thread. Row writes go through rankingDb's row lock, while reset
 * and mergeJids take its table lock.
 */
package app.payments.transactiondetails;

import X.ChatStore;
import X.ChatMessage;
import com.lanvedor.jid.UserJid;
import X.Clock;
import X.ThreadUtils;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.SystemClock;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * There is one shared instance, obtained through getInstance. The public constructor takes every
 * collaborator so they can also be supplied directly.
 */
public class ContactRanker {

    public static final Comparator<Map.Entry<UserJid, Double>> SCORE_ORDER = ScoreComparator.INSTANCE;

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed object.
     * It stays null until the first call.
     */
    @Nullable
    public static volatile ContactRanker instance;

    public final @NonNull UserSettings settings;
    public final @NonNull ChatStore chatStore;
    public final @NonNull GroupStore groupStore;
    public final @NonNull EventSource eventSource;
    public final @NonNull ObserverHub observerHub;
    public final @NonNull AccountInfo2 accountInfo;
    public final @NonNull AppSettings featureFlags;
    public final @NonNull RankingDb rankingDb;
    public final @NonNull EventDispatcher statsLogger;
    public final @NonNull Clock clock;
    public final @NonNull AppLogger appLogger;
    public final @NonNull SharedPrefs sharedPrefs;
    public final @NonNull SerialExecutor executor;
    public final @NonNull MainThreadHandler mainThread;
    public final @NonNull AccountInfo contactFilter;
    public final @NonNull TaskRunner2 taskRunner;
    public final @NonNull DbProvider dbProvider;
    public final @NonNull Map<UserJid, Double> pendingScores;
    /**
     * Holds the latest score per jid, filled by refresh passes. Refresh writes and snapshotScores
     * both synchronize on this map, so a snapshot never sees a pass half written.
     */
    public final @NonNull ConcurrentHashMap<UserJid, Double> scores = new ConcurrentHashMap<>();
    public final @NonNull Set<UserJid> pendingJids = new HashSet<>();

    public long lastTimestamp;
    /**
     * Set before a pass is queued and cleared on the main thread after observers are notified.
     * Once the first pass has finished, calls arriving in between return early.
     */
    public boolean refreshing;
    /**
     * True until the first refresh pass completes. While it is set, refreshScores skips the due,
     * in-flight and recent-open checks.
     */
    public volatile boolean initPending = true;
    /**
     * Clock time at which the last pass started. It begins at zero, so the first isRefreshDue
     * check passes for any now above five minutes.
     */
    public AtomicLong lastComputeTime = new AtomicLong();

    public ContactRanker(@NonNull Clock clock,
                         @NonNull MainThreadHandler mainThread,
                         @NonNull AccountInfo contactFilter,
                         @NonNull ListenerHost listenerHost,
                         @NonNull ChatStore chatStore,
                         @NonNull EventDispatcher statsLogger,
                         @NonNull UserSettings settings,
                         @NonNull AppSettings featureFlags,
                         @NonNull GroupStore groupStore,
                         @NonNull DbProvider dbProvider,
                         @NonNull TaskRunner2 taskRunner,
                         @NonNull AccountInfo2 accountInfo,
                         @NonNull AppLogger appLogger,
                         @NonNull RankingDb rankingDb,
                         @NonNull SharedPrefs sharedPrefs,
                         @NonNull ObserverHub observerHub,
                         @NonNull EventSource eventSource) {
        this.clock = clock;
        this.mainThread = mainThread;
        this.contactFilter = contactFilter;
        this.chatStore = chatStore;
        this.statsLogger = statsLogger;
        this.settings = settings;
        this.featureFlags = featureFlags;
        this.groupStore = groupStore;
        this.dbProvider = dbProvider;
        this.taskRunner = taskRunner;
        this.accountInfo = accountInfo;
        this.appLogger = appLogger;
        this.rankingDb = rankingDb;
        this.sharedPrefs = sharedPrefs;
        this.observerHub = observerHub;
        this.eventSource = eventSource;
        // The executor is built here from the listener host rather than injected. Refresh passes
        // and prefetch tasks both run on it.
        this.executor = new SerialExecutor(listenerHost);
        this.pendingScores = new HashMap<>();
    }

    /** Maps a message to the ranking event it counts as, or null when it is not ranked. */
    public static Integer getEventType(ChatMessage message) {
        byte type = message.type;
        int event;
        // Type 0, and type 2 when origin is 1, map to 9 when key.fromMe and to 6 otherwise. Types
        // 1, 3, 13 and 20, and type 2 with another origin, map to 10 or 7. Every other type
        // returns null. For example, type 3 from self gives 10, and type 2 with origin 1 from
        // another sender gives 6.
        if (type != 0 && (type != 2 || message.origin != 1)) {
            if (type != 1 && type != 2 && type != 3 && type != 13 && type != 20) {
                return null;
            }
            event = message.key.fromMe ? 10 : 7;
        } else {
            event = message.key.fromMe ? 9 : 6;
        }
        return event;
    }

    /**
     * The unsynchronized check avoids the lock once the instance exists. The second check inside
     * the class lock stops two threads from both constructing one.
     */
    public static ContactRanker getInstance() {
        if (instance == null) {
            synchronized (ContactRanker.class) {
                if (instance == null) {
                    instance = new ContactRanker(
                            Clock.getInstance(),
                            MainThreadHandler.getInstance(),
                            AccountInfo.getInstance(),
                            ListenerRegistry.getInstance(),
                            ChatStore.getInstance(),
                            EventDispatcher.getInstance(),
                            UserSettings.getInstance(),
                            AppSettings.getInstance(),
                            GroupStore.getInstance(),
                            DbProvider.INSTANCE,
                            TaskRunner2.getInstance(),
                            AccountInfo2.getInstance(),
                            AppLogger.INSTANCE,
                            RankingDb.getInstance(),
                            SharedPrefs.getInstance(),
                            ObserverHub.INSTANCE,
                            EventSource.getInstance()
                    );
                }
            }
        }
        return instance;
    }

    /**
     * Returns a copy taken under the scores monitor, so callers can iterate or change it without
     * touching the live map.
     */
    public Map<UserJid, Double> snapshotScores() {
        synchronized (scores) {
            return new HashMap<>(scores);
        }
    }

    /**
     * Sums a group-derived weight for each jid from the small, recent groups it belongs to. Jids
     * in no qualifying group get no entry, and computeScore treats that as zero. Type 1
     * normalization totals are fetched once, before the loop.
     */
    public Map<UserJid, DecayVector> computeContactWeights(RankingConfig config,
                                                           Set<UserJid> jids, long now) {
        HashMap<UserJid, DecayVector> weights = new HashMap<>();

        var groupNorm7 = rankingDb.getNormalization(1, 7);
        var groupNorm6 = rankingDb.getNormalization(1, 6);
        var groupNorm10 = rankingDb.getNormalization(1, 10);
        var groupNorm9 = rankingDb.getNormalization(1, 9);

        for (var chat : chatStore.getChats()) {
            // Non-groups, broadcasts, inactive chats and chats idle for more than 90 days are
            // skipped.
            if (!ChatUtils.isGroup(chat)
                    || ChatUtils.isBroadcast(chat)
                    || !chatStore.isActive(chat)
                    || now - chatStore.getLastActivity(chat) > 90 * DateUtils.DAY_IN_MILLIS) {
                continue;
            }
            var metadata = eventSource.getMetadata((GroupJid2) chat);
            // Groups that fail the filter or have more than 50 members are skipped. So are groups
            // sharing no member with jids, which avoids reading their rows.
            if (!metadata.matchesFilter(contactFilter) || metadata.memberCount() > 50) {
                continue;
            }
            var members = metadata.getJids();
            if (Collections.disjoint(members, jids)) continue;

            // Larger groups contribute less to each member's weight.
            double size = Math.max(metadata.memberCount(), 10.0);
            double decayHalfLife = 10;
            // Sizes below 10 are raised to 10, so decay is exp(-0.2 * size / 10). That gives 0.819
            // for groups of up to 10 members and 0.368 for 50 members.
            double decay = Math.exp((size / decayHalfLife) * -0.19999999999999996);

            var rows = rankingDb.getRows(chat);

            var groupSent7 = DecayVector.fromRowNormalized(rows[7], groupNorm7, now);
            var groupRecv7 = DecayVector.fromRowNormalized(rows[6], groupNorm6, now);
            var groupSent10 = DecayVector.fromRowNormalized(rows[10], groupNorm10, now);
            var groupRecv10 = DecayVector.fromRowNormalized(rows[9], groupNorm9, now);

            double w7 = config.shortWeight;
            // Each pair adds the rows[6] or rows[9] vector to the rows[7] or rows[10] vector
            // scaled by shortWeight. The pair is then weighted by groupOneWeight or
            // groupTwoWeight, and the sum is damped by decay.
            var g1 = DecayVector.scale(
                    DecayVector.add(groupRecv7, DecayVector.scale(groupSent7, w7)),
                    config.groupOneWeight
            );
            var g2 = DecayVector.scale(
                    DecayVector.add(groupRecv10, DecayVector.scale(groupSent10, w7)),
                    config.groupTwoWeight
            );
            var groupContrib = DecayVector.scale(DecayVector.add(g1, g2), decay);

            // The same groupContrib is added to every member found in jids, so a jid in several
            // qualifying groups accumulates all of them.
            for (var jid : jids) {
                if (members.contains(jid)) {
                    var acc = weights.get(jid);
                    if (acc == null) acc = DecayVector.zero();
                    weights.put(jid, DecayVector.add(acc, groupContrib));
                }
            }
        }
        return weights;
    }

    /**
     * Rejects NaN and both infinities. After decaying, this decides whether a row must start over.
     */
    public static boolean isValidScore(double score) {
        return !Double.isInfinite(score) && !Double.isNaN(score);
    }

    /**
     * Combines a jid's per-event rows into one score. The score has three parts: a capped direct
     * part from rows 1 to 5 and 12, a short-lived boost keyed on rows[0], and a normalized part
     * from rows 6 to 11 plus the group weight. The normalized part only fills the share the capped
     * part leaves over.
     */
    public final double computeScore(RankingConfig config, UserJid jid, long now, Map<UserJid, DecayVector> contactWeights) {
        RankingRow[] rows = rankingDb.getRows(jid);

        RankingRow sent1Row = rows[1];
        RankingRow recv12Row = rows[12];
        RankingRow sent2Row = rows[2];
        RankingRow recv3Row = rows[3];
        RankingRow sent4Row = rows[4];
        RankingRow recv5Row = rows[5];

        DecayVector deltaComp;
        // deltaComp is pairWeight * rows[5] + rows[4] - rows[3] for each window, and zero when
        // rows[3] is absent.
        if (recv3Row != null) {
            DecayVector dIn3 = DecayVector.fromRow(recv3Row, now);
            DecayVector dIn4 = DecayVector.fromRow(sent4Row, now);
            DecayVector dIn5 = DecayVector.fromRow(recv5Row, now);
            DecayVector dInTotal = DecayVector.add(DecayVector.scale(dIn5, config.pairWeight), dIn4);
            deltaComp = DecayVector.subtract(dInTotal, dIn3);
        } else {
            deltaComp = DecayVector.zero();
        }

        DecayVector redundancyComp;
        // redundancyComp is rows[12] + altPairWeight * rows[2] - rows[1] for each window, and zero
        // when rows[1] is absent.
        DecayVector sentScore = DecayVector.fromRow(sent1Row, now);
        if (sent1Row != null) {
            DecayVector dOut1 = DecayVector.fromRow(recv12Row, now);
            DecayVector dOut2 = DecayVector.fromRow(sent2Row, now);
            DecayVector dOutTotal = DecayVector.add(dOut1, DecayVector.scale(dOut2, config.altPairWeight));
            redundancyComp = DecayVector.subtract(dOutTotal, sentScore);
        } else {
            redundancyComp = DecayVector.zero();
        }

        double r1 = redundancyComp.day1;
        double r7 = redundancyComp.day7;
        double r28 = redundancyComp.day28;
        double r84 = redundancyComp.day84;

        double scale = config.deltaScale;

        // Each window yields -r * deltaScale + (1 - r) * delta. With r = 0.2, deltaScale = 1 and
        // delta = 0.5, that is -0.2 + 0.8 * 0.5 = 0.2.
        double rawResult1 = -r1 * scale + (1 - r1) * deltaComp.day1;
        double rawResult7 = -r7 * scale + (1 - r7) * deltaComp.day7;
        double rawResult28 = -r28 * scale + (1 - r28) * deltaComp.day28;
        double rawResult84 = -r84 * scale + (1 - r84) * deltaComp.day84;

        var rawResult = new DecayVector(rawResult1, rawResult7, rawResult28, rawResult84);

        // The raw vector is decayed by the time since rows[1] was last updated, using the window
        // parameters 1, 7, 28 and 84.
        if (sent1Row != null) {
            double elapsed = now - sent1Row.lastUpdate;
            rawResult = new DecayVector(
                    DecayVector.decay(rawResult.day1, elapsed, 1),
                    DecayVector.decay(rawResult.day7, elapsed, 7),
                    DecayVector.decay(rawResult.day28, elapsed, 28),
                    DecayVector.decay(rawResult.day84, elapsed, 84));
        }

        double cap1 = config.cap1;
        double cap7 = config.cap7;
        double cap28 = config.cap28;
        double cap84 = config.cap84;

        // Each window takes its capped share of what the shorter windows left over.
        var capping = DecayVector.fromRow(rows[1], now);
        // When every ratio lies between 0 and 1, c1 to c84 sum to at most 1. For example, window
        // ratios 0.5, 1, 0.3 and 0.9 give c1 = 0.5, c7 = 0.5 and c28 = c84 = 0, so total = 1.
        double c1 = Math.min(capping.day1 / cap1, 1);
        double c7 = Math.min(capping.day7 / cap7, 1) * (1 - c1);
        double c28 = Math.min(capping.day28 / cap28, 1) * (1 - c1 - c7);
        double c84 = Math.min(capping.day84 / cap84, 1) * (1 - c1 - c7 - c28);

        double total = c1 + c7 + c28 + c84;
        double sentEventScore;
        if (rows[0] != null) {
            // The boost scales with total, so a jid whose capped windows are all empty gets none.
            double eventScore = total * config.eventBoost;
            double hours = (now - rows[0].lastUpdate) / 3.6E06;
            // Falloff is 1 up to half an hour, then exp(-sqrt((hours - 0.5) / 0.5)) until 24
            // hours, then 0. At 1 hour it is exp(-1) = 0.368, and at 2.5 hours it is exp(-2) =
            // 0.135.
            double falloff = hours <= 0.5 ? 1 : hours < 24 ? Math.exp(-Math.pow((hours - 0.5) / 0.5, 0.5)) : 0;
            sentEventScore = falloff * eventScore;
        } else {
            sentEventScore = 0;
        }
        // Each window's raw value is weighted by its capped share, so sum is a share-weighted mix
        // plus the event boost.
        var weightedResult = new DecayVector(c1 * rawResult.day1, c7 * rawResult.day7, c28 * rawResult.day28, c84 * rawResult.day84);
        double sum = weightedResult.day1 + weightedResult.day7 + weightedResult.day28 + weightedResult.day84 + sentEventScore;

        double recentBoost;
        if (rows[0] != null) {
            // Falls linearly from recentWeight at zero age to 0 at 24 hours and is clamped at both
            // ends. A row six hours old gives 0.75 * recentWeight.
            recentBoost = (1 - Math.max(0, Math.min(1, (now - rows[0].lastUpdate) / (24d * 60d * 60d * 1000d)))) * config.recentWeight;
        } else {
            recentBoost = 0;
        }

        // Direct-chat rows 6 to 11 are normalized against type 0 totals, the type recordEventAt
        // uses for non-group chats.
        var norm8 = rankingDb.getNormalization(0, 8);
        var norm7 = rankingDb.getNormalization(0, 7);
        var norm6 = rankingDb.getNormalization(0, 6);
        var norm11 = rankingDb.getNormalization(0, 11);
        var norm10 = rankingDb.getNormalization(0, 10);
        var norm9 = rankingDb.getNormalization(0, 9);

        var normalized8 = DecayVector.fromRowNormalized(rows[8], norm8, now);
        var normalized7 = DecayVector.fromRowNormalized(rows[7], norm7, now);
        var normalized6 = DecayVector.fromRowNormalized(rows[6], norm6, now);

        var group1 = DecayVector.scale(
                DecayVector.add(
                        DecayVector.add(
                                DecayVector.scale(normalized7, config.shortWeight),
                                DecayVector.scale(normalized8, config.longWeight)
                        ),
                        normalized6
                ),
                config.groupOneWeight
        );

        var normalized11 = DecayVector.fromRowNormalized(rows[11], norm11, now);
        var normalized10 = DecayVector.fromRowNormalized(rows[10], norm10, now);
        var normalized9 = DecayVector.fromRowNormalized(rows[9], norm9, now);

        var group2 = DecayVector.scale(
                DecayVector.add(
                        DecayVector.add(
                                DecayVector.scale(normalized10, config.shortWeight),
                                DecayVector.scale(normalized11, config.longWeight)
                        ),
                        normalized9
                ),
                config.groupTwoWeight
        );

        // A jid with no entry, meaning no qualifying group includes it, gets a zero vector.
        var contactWeight = contactWeights.get(jid);

        if (contactWeight == null) {
            contactWeight = DecayVector.zero();
        } else {
            contactWeight = DecayVector.scale(contactWeight, config.contactWeight);
        }

        // remaining is the share the capped part did not take, so a jid with total = 1 is scored
        // by sum alone.
        double remaining = 1 - total;
        var groupScore = DecayVector.add(DecayVector.add(group1, group2), contactWeight);

        double s1 = groupScore.day1 + recentBoost;
        double s7 = groupScore.day7 + recentBoost;
        double s28 = groupScore.day28 + recentBoost;
        double s84 = groupScore.day84 + recentBoost;
        double finalWeight = config.finalWeight;

        // The best window of groupScore plus recentBoost, times finalWeight, is added in
        // proportion to remaining. With remaining = 0.4, finalWeight = 1 and a best window of 2,
        // this adds 0.8.
        return sum + Math.max(s1 * finalWeight, Math.max(s7 * finalWeight, Math.max(s28 * finalWeight, finalWeight * s84))) * remaining;
    }

    /**
     * Adds score to the row for jid and event across its four windows. It returns the amount added
     * to the longer windows, or null when ranking is disabled. Being synchronized, two bumps of
     * one row cannot both start from the same old value.
     */
    public final synchronized Double bumpEventScore(Chat jid, int event, double score, long now, Double cap) {
        if (!featureFlags.isRankingEnabled()) {
            return null;
        }
        // A cached row array is used even when its slot for this event is null, and that case
        // inserts a new row. The database is queried only when the jid has no cached array.
        RankingRow[] cachedRows = rankingDb.cache.rows.get(jid);
        RankingRow row;
        if (cachedRows != null) {
            row = cachedRows[event];
        } else {
            long rowId = rankingDb.jidStore.getRowId(jid);
            row = null;
            // A row id of -1 means no row is read. Nothing is written later either, but the
            // applied score is still returned.
            if (rowId != -1L) {
                rankingDb.rowLock.lock();
                try {
                    String[] args = {String.valueOf(rowId), String.valueOf(event)};
                    try (Cursor cursor = rankingDb.dbHelper.getReadableDatabase()
                            .query("ranking",
                                    new String[]{"last_update", "decay1", "decay7", "decay28", "decay84"},
                                    "jid_row_id = ? AND event = ?", args, null, null, null, null)) {
                        if (cursor != null && cursor.moveToNext()) {
                            row = new RankingRow(jid, event, cursor.getLong(0), cursor.getDouble(1), cursor.getDouble(2),
                                    cursor.getDouble(3), cursor.getDouble(4));
                        }
                    }
                } finally {
                    rankingDb.rowLock.unlock();
                }
            }
        }

        double appliedScore;
        if (row == null) {
            // A new row starts every window at min(score, cap). A null cap means no cap.
            if (cap != null && score > cap) {
                appliedScore = cap;
            } else {
                appliedScore = score;
            }
            var created = new RankingRow(jid, event, now, appliedScore, appliedScore, appliedScore, appliedScore);
            long rowId = rankingDb.jidStore.getRowId(created.jid);
            if (rowId != -1L) {
                rankingDb.rowLock.lock();
                try {
                    ContentValues values = new ContentValues();
                    values.put("jid_row_id", rowId);
                    values.put("event", created.event);
                    values.put("last_update", created.lastUpdate);
                    values.put("decay1", created.decay1);
                    values.put("decay7", created.decay7);
                    values.put("decay28", created.decay28);
                    values.put("decay84", created.decay84);
                    rankingDb.dbHelper.getWritableDatabase().insert("ranking", null, values);
                    rankingDb.cache.putRow(created);
                } finally {
                    rankingDb.rowLock.unlock();
                }
            }
        } else {
            long elapsed = now - row.lastUpdate;
            double elapsedMs = elapsed;
            double decayed1 = DecayVector.decay(row.decay1, elapsedMs, 1);
            double next1;
            // Only as much of the score is applied as fits under the cap.
            if (cap != null && isValidScore(decayed1) && decayed1 + score > cap) {
                // Only the one-day window is tested against the cap, and the resulting difference
                // is what the other windows receive. For example, decayed1 = 3, score = 2 and cap
                // = 4 give next1 = 4 and appliedScore = 1. When decayed1 already exceeds cap,
                // appliedScore is negative.
                next1 = cap;
                appliedScore = cap - decayed1;
            } else {
                appliedScore = score;
                next1 = decayed1 + score;
            }
            double next7 = DecayVector.decay(row.decay7, elapsedMs, 7) + appliedScore;
            double next28 = DecayVector.decay(row.decay28, elapsedMs, 28) + appliedScore;
            double next84 = DecayVector.decay(row.decay84, elapsedMs, 84) + appliedScore;
            var next = new RankingRow(jid, event, now, next1, next7, next28, next84);
            // An invalid decayed1 skips the cap test and carries into next1, so it lands here. The
            // restart uses the full, uncapped score.
            if (!isValidScore(next.decay1) || !isValidScore(next.decay7) ||
                    !isValidScore(next.decay28) || !isValidScore(next.decay84)) {
                // Start the row over when decaying produced NaN or infinity.
                appliedScore = score;
                next = new RankingRow(jid, event, now, score, score, score, score);
            }
            long rowId = rankingDb.jidStore.getRowId(next.jid);
            if (rowId != -1L) {
                rankingDb.rowLock.lock();
                try {
                    ContentValues values = new ContentValues();
                    values.put("last_update", next.lastUpdate);
                    values.put("decay1", next.decay1);
                    values.put("decay7", next.decay7);
                    values.put("decay28", next.decay28);
                    values.put("decay84", next.decay84);
                    String[] args = {String.valueOf(rowId), String.valueOf(next.event)};
                    rankingDb.dbHelper.getWritableDatabase().update("ranking", values, "jid_row_id = ? AND event = ?", args);
                    rankingDb.cache.putRow(next);
                } finally {
                    rankingDb.rowLock.unlock();
                }
            }
        }
        return appliedScore;
    }

    /**
     * Schedules a background pass that recomputes every participant's score. Before the first pass
     * completes, it always schedules one. After that, it needs more than five minutes since the
     * last pass, no pass in flight, and a stored last-opened time within the past day.
     */
    public void refreshScores() {
        if (!featureFlags.isRefreshEnabled()) {
            return;
        }
        if (!initPending) {
            if (!isRefreshDue(clock.now()) || refreshing) {
                return;
            }
            // A missing preference reads as 0, which makes delta larger than a day and skips the
            // refresh.
            var lastOpenTime = sharedPrefs.prefs.getLong("status_tab_last_opened_time", 0L);
            long delta = clock.now() - lastOpenTime;
            if (delta > DateUtils.DAY_IN_MILLIS) {
                return;
            }
        }
        // Set on the calling thread before queuing, so a second call that arrives before the task
        // runs sees it.
        refreshing = true;
        executor.execute(() -> {
            long now = clock.now();
            // Rechecked with a fresh clock reading, because another pass may have finished while
            // this task waited in the queue.
            if (!isRefreshDue(now)) {
                return;
            }

            mainThread.handler.post(new ScoreRefreshStartTask(observerHub));

            // The self participant is excluded, and duplicates collapse in the set.
            var participants = groupStore.getParticipants();
            var jids = new HashSet<UserJid>();
            for (var participant : participants) {
                if (participant.isSelf()) continue;
                jids.add(participant.jid);
            }

            var event = new StatsEvent();
            event.initPending = initPending;
            event.jidCount = (long) jids.size();

            // elapsedRealtime is monotonic, so the measured duration is unaffected by changes to
            // the wall clock.
            long then = SystemClock.elapsedRealtime();

            var config = featureFlags.getRankingConfig();
            // Group weights are computed once for all jids, so each qualifying group's rows are
            // read once per pass.
            Map<UserJid, DecayVector> contactWeights = computeContactWeights(config, jids, now);

            // All puts happen under the scores monitor, so snapshotScores sees either the previous
            // values or this pass's complete set.
            synchronized (scores) {
                for (var jid : jids) {
                    var jidScore = computeScore(config, jid, now, contactWeights);
                    scores.put(jid, jidScore);
                }
            }
            long elapsed = SystemClock.elapsedRealtime() - then;
            event.durationMs = elapsed;
            statsLogger.record(event, new SamplingPolicy(1, 100, 100_000, true));

            // The recorded time is the pass's start time now, so the five-minute interval counts
            // from when computation began.
            lastComputeTime.set(now);
            initPending = false;
            // Observers receive a copy, so later passes cannot change the map they hold.
            var scoresSnapshot = new HashMap<>(scores);
            mainThread.handler.post(() -> {
                ThreadUtils.assertMainThread();
                for (Iterator<?> iterator = observerHub.observers.iterator(); iterator.hasNext(); ) {
                    ScoreObserver observer = (ScoreObserver) iterator.next();
                    observer.onScoresUpdated(scoresSnapshot);
                }
                // Cleared only after observers have run, so the guard covers the whole pass,
                // notification included.
                refreshing = false;
            });
        });
    }

    /**
     * Drops all stored rows, evicts cached rows and normalizations, and marks the database
     * uninitialized. It takes this instance's monitor, then rankingDb's monitor, then the table
     * lock.
     */
    public synchronized void reset() {
        synchronized (rankingDb) {
            rankingDb.tableLock.lock();
            rankingDb.dbHelper.resetDatabase();
            rankingDb.cache.rows.trimToSize(-1);
            rankingDb.cache.normalizations.clear();
            rankingDb.initialized = false;
            rankingDb.tableLock.unlock();
        }
    }

    /**
     * Adds score to the running total for type and event across four decay windows. computeScore
     * and computeContactWeights pass these totals to fromRowNormalized.
     */
    public final synchronized void updateNormalization(int type, int event, double score, long now) {
        if (!featureFlags.isRankingEnabled()) {
            return;
        }
        var stat = rankingDb.getNormalization(type, event);
        // A missing total is inserted without any row-id check, because normalization rows are
        // keyed by type and event only.
        if (stat == null) {
            var created = new NormalizationRow(type, event, now, score, score, score, score);
            rankingDb.rowLock.lock();
            try {
                ContentValues values = new ContentValues();
                values.put("type", created.type);
                values.put("event", created.event);
                values.put("last_update", created.lastUpdate);
                values.put("decay1", created.decay1);
                values.put("decay7", created.decay7);
                values.put("decay28", created.decay28);
                values.put("decay84", created.decay84);
                rankingDb.dbHelper.getWritableDatabase().insert("normalization", null, values);
                rankingDb.cache.putNormalization(created);
            } finally {
                rankingDb.rowLock.unlock();
            }
            return;
        }
        long elapsed = now - stat.lastUpdate;
        double elapsedMs = elapsed;
        double s1 = DecayVector.decay(stat.decay1, elapsedMs, 1) + score;
        double s7 = DecayVector.decay(stat.decay7, elapsedMs, 7) + score;
        double s28 = DecayVector.decay(stat.decay28, elapsedMs, 28) + score;
        double s84 = DecayVector.decay(stat.decay84, elapsedMs, 84) + score;
        var next = new NormalizationRow(type, event, now, s1, s7, s28, s84);
        if (!isValidScore(next.decay1) || !isValidScore(next.decay7) ||
                !isValidScore(next.decay28) || !isValidScore(next.decay84)) {
            // Start the row over when decaying produced NaN or infinity.
            next = new NormalizationRow(type, event, now, score, score, score, score);
        }
        rankingDb.rowLock.lock();
        try {
            ContentValues values = new ContentValues();
            values.put("last_update", next.lastUpdate);
            values.put("decay1", next.decay1);
            values.put("decay7", next.decay7);
            values.put("decay28", next.decay28);
            values.put("decay84", next.decay84);
            String[] args = {String.valueOf(next.type), String.valueOf(next.event)};
            rankingDb.dbHelper.getWritableDatabase().update("normalization", values, "type = ? AND event = ?", args);
            rankingDb.cache.putNormalization(next);
        } finally {
            rankingDb.rowLock.unlock();
        }
    }

    public final void recordEvent(Chat jid, int event, double score) {
        // Records at the current clock time with no cap.
        recordEventAt(jid, event, score, clock.now(), null);
    }

    public final void recordEventAt(Chat jid, int event, double score, long now, Double cap) {
        // Holding this monitor across both calls makes the row bump and its normalization update
        // one step with respect to the other synchronized methods here.
        synchronized (this) {
            var appliedScore = bumpEventScore(jid, event, score, now, cap);
            if (appliedScore != null) {
                // Normalization receives the applied, possibly capped amount rather than the raw
                // score, so totals match what the rows gained. Groups use type 1 and other chats
                // use type 0.
                int type = ChatUtils.isGroup(jid) ? 1 : 0;
                updateNormalization(type, event, appliedScore, now);
            }
        }
    }

    /**
     * Moves every ranking row of oldJid onto newJid, replacing newJid's own rows. It does nothing
     * unless both jids have a stored row id, and normalization totals are not changed.
     */
    public void mergeJids(UserJid oldJid, UserJid newJid) {
        synchronized (this) {
            long oldRowId = rankingDb.jidStore.getRowId(oldJid);
            long newRowId = rankingDb.jidStore.getRowId(newJid);
            if (oldRowId != -1L && newRowId != -1L) {
                rankingDb.tableLock.lock();
                try {
                    var db = rankingDb.dbHelper.getWritableDatabase();
                    // The target jid's rows are deleted first so that, after the old rows move
                    // over, each event still has at most one row for the target. Both jids'
                    // cached rows are evicted.
                    db.delete("ranking", "jid_row_id = ?", new String[]{String.valueOf(newRowId)});
                    ContentValues values = new ContentValues();
                    values.put("jid_row_id", newRowId);
                    db.update("ranking", values, "jid_row_id = ?", new String[]{String.valueOf(oldRowId)});
                    rankingDb.cache.rows.remove(oldJid);
                    rankingDb.cache.rows.remove(newJid);
                } finally {
                    rankingDb.tableLock.unlock();
                }
            }
        }
    }

    public void prefetchJids(List<UserJid> jids) {
        // A null or empty list schedules nothing.
        if (jids == null || jids.isEmpty()) return;
        // Runs on the same executor as refresh passes.
        executor.execute(new PrefetchTask(this, jids));
    }

    /**
     * A refresh is due when more than 300,000 ms have passed since the last one. For example, last
     * = 1,000,000 and now = 1,250,000 gives 250,000, which is not due; now = 1,400,000 gives
     * 400,000, which is due.
     */
    public boolean isRefreshDue(long now) {
        long lastTime = lastComputeTime.get();
        return now - lastTime > 5 * 60_000L;
    }
}
