package X;

import com.lanvedor.jid.UserJid;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/** Decides when profile links are synced and queues the users whose links must be fetched. */
public class ProfileLinksSyncManager {
    /** How often this user's own links are refreshed. */
    public static final long MY_LINKS_SYNC_INTERVAL_MS = 7L * 24 * 60 * 60 * 1000;
    /**
     * Holds the time of the last own-links sync in milliseconds.
     */
    public static final String PREF_MY_LINKS_LAST_SYNC = "pref_my_profile_links_last_sync_time";

    public final PreferencesStore preferences;
    public final Clock clock;
    public final ProfileLinksHashLookup hashLookup;
    /** Where syncs are worked out. */
    public final CoroutineContext dispatcher = Dispatchers.getIO();
    /** Whether a sync of this user's links has been asked for and not yet recorded. */
    public boolean myLinksSyncRequested;
    /** The users queued for a links fetch, in order. */
    public final List<UserJid> pending = new ArrayList<>();
    /** The server query that fetches users' profile links (made from the application's graph on first use). */
    public final LazyProvider usyncProfileLinksApi = new LazyProvider(
            () -> ApplicationComponent.current().resolve(com.lanvedor.profilelinks.mex.MexUsyncProfileLinksApi.class));

    public ProfileLinksSyncManager(PreferencesStore preferences, Clock clock, ProfileLinksHashLookup hashLookup) {
        this.preferences = preferences;
        this.clock = clock;
        this.hashLookup = hashLookup;
    }

    /** Whether a sync for the source is due: this user's own links weekly, the others always. */
    public boolean shouldSync(SyncRequestSource source, String rawJid) {
        // Only the weekly own-links sync is throttled; every other source syncs each time it is
        // asked.
        if (source != SyncRequestSource.MY_LINKS_WEEKLY_SYNC) {
            return true;
        }
        // With no stored time, last is 0, so the first weekly check is always due.
        long last = PreferencesStore.getSharedPreferences(preferences).getLong(PREF_MY_LINKS_LAST_SYNC, 0L);
        // For example, a sync at day 0 checked at day 6 gives false, and at exactly day 7 gives
        // true (>=). A clock set back makes the gap negative, so nothing is due until a full week
        // passes again.
        return Clock.currentTimeMillis(clock) - last >= MY_LINKS_SYNC_INTERVAL_MS;
    }

    /** Queues the users whose links are to be fetched and saved. */
    public static void syncProfileLinksAndSaveToDatabase(ProfileLinksSyncManager manager, SyncRequestSource source, List<UserJid> users) {
        // The lock is on the list itself, so every other reader or writer of pending must lock it
        // too.
        synchronized (manager.pending) {
            for (UserJid jid : users) {
                // A user already queued is skipped and keeps its first place; contains is linear
                // in the queue's length.
                if (!manager.pending.contains(jid)) {
                    manager.pending.add(jid);
                }
            }
        }
    }

    /** A contact update notification about the user (its address as text): queues its links sync when due. */
    public void sendNotification(SyncRequestSource source, String rawJid) {
        Jid jid = Jid.fromString(rawJid);
        // An address that is not a user's queues nothing.
        if (jid instanceof UserJid && shouldSync(source, rawJid)) {
            syncProfileLinksAndSaveToDatabase(this, source, java.util.Collections.singletonList((UserJid) jid));
        }
    }
}
