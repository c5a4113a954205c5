package X;

import com.lanvedor.status.viewmodels.StatusesViewModelRefreshStatusesClosure;
import com.lanvedor.status.viewmodels.StatusesViewModelRunOnEntriesClosure2;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The status list's view model: the listed statuses, each contact's unseen-update count, and the
 * ids already seen. With the status filter on, muted contacts' statuses go to the secondary list.
 */
public class StatusesViewModel extends androidx.lifecycle.ViewModel {
    /** Status store service id. */
    private static final int STATUS_STORE = 33332;
    /** Muted chats service id. */
    private static final int MUTE_STORE = 33580;

    /** The A/B flags. */
    public final LazyProvider coroutineScope = LazyProvider.of((Provider<?>) AbConfig::defaultStore);
    /**
     * A new fetcher on each get, each looking the store up in the registry again.
     */
    public final Provider<StatusUpdatesFetcher> statusUpdatesProvider =
            () -> new StatusUpdatesFetcher((StatusStore) ServiceRegistry.get(STATUS_STORE));
    public final Provider<StatusesRefresher> statusesRefresherProvider =
            () -> new StatusesRefresher((StatusStore) ServiceRegistry.get(STATUS_STORE));
    /** Which list asks for the updates. */
    public final String sourceKey;
    /**
     * Guards work on the lists (see runOnEntries), so that refreshes and edits do not interleave.
     */
    public final CoroutineMutex mutex = new CoroutineMutex();
    /**
     * Set while a refresh runs.
     */
    public final AtomicBoolean isRefreshing = new AtomicBoolean();
    /**
     * Empty until the first load; both viewed-id sets are replaced as a whole, not edited.
     */
    public Set viewedIds = Collections.emptySet();
    public Set secondaryViewedIds = Collections.emptySet();
    public final MutableStateFlow2 statusesData = new MutableStateFlow2(null);
    public final MutableStateFlow2 statusUpdatesMapData = new MutableStateFlow2(null);
    /**
     * Null until the first refresh publishes the secondary counts.
     */
    public final MutableStateFlow2 secondaryStatusUpdatesMapData = new MutableStateFlow2(null);

    public StatusesViewModel(String sourceKey) {
        this.sourceKey = sourceKey;
    }

    /** Reloads the statuses and their update counts; with shouldThrottle, after the flagged delay. */
    public Job refreshStatuses(boolean shouldThrottle) {
        // The closure gets this model, so it runs against the current lists and flows.
        return CoroutineLauncher.launch(ViewModelScopes.of(this), new StatusesViewModelRefreshStatusesClosure(this, null, shouldThrottle));
    }

    /** Runs work on the lists while holding the view model's lock. */
    public Job runOnEntries(StatusRunnable work) {
        // Launched in the view-model scope, so the work is cancelled when the model is cleared.
        return CoroutineLauncher.launch(ViewModelScopes.of(this), new StatusesViewModelRunOnEntriesClosure2(this, null, work));
    }

    private boolean isSecondary(Object jid) {
        // Only a muted ContactJid is secondary; any other id stays in the primary list. The mute
        // store is asked on every call, so a mute change shows on the next pass.
        return jid instanceof ContactJid && ((MuteChatStore) ServiceRegistry.get(MUTE_STORE)).isMuted((ContactJid) jid);
    }

    @SuppressWarnings("unchecked")
    public static void addNextPrimaryId(StatusesViewModel model, List ids, java.util.Iterator candidates) {
        // Takes exactly one candidate per call; the caller must check hasNext first.
        Object id = candidates.next();
        // Primary and secondary tests are exact opposites, so while mute state holds, each id
        // lands in just one list.
        if (!model.isSecondary(id)) {
            ids.add(id);
        }
    }

    @SuppressWarnings("unchecked")
    public static void addNextSecondaryId(StatusesViewModel model, List ids, java.util.Iterator candidates) {
        Object id = candidates.next();
        if (model.isSecondary(id)) {
            ids.add(id);
        }
    }

    /**
     * Key-based twin of addNextPrimaryId, for filtering the counts map.
     */
    public static boolean isPrimaryEntry(StatusesViewModel model, Map.Entry entry) {
        return !model.isSecondary(entry.getKey());
    }

    public static boolean isSecondaryEntry(StatusesViewModel model, Map.Entry entry) {
        return model.isSecondary(entry.getKey());
    }

    /** The primary list: the statuses of contacts that are not muted. */
    public static StatusesResult filterStatuses(StatusesResult result, StatusesViewModel model) {
        // Keeps the input order, so the newest-first order survives; muted contacts' statuses are
        // left out.
        List<StatusBase> primary = new ArrayList<>();
        for (StatusBase status : result.statuses) {
            if (!model.isSecondary(status.jid)) {
                primary.add(status);
            }
        }
        return new StatusesResult(primary);
    }
}
