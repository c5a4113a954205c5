package X;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The app's background work under unique names (as WorkManager keeps it): each name's requests
 * and their states, with the KEEP and REPLACE policies for a name that already has work.
 */
public class WorkScheduler {
    /**
     * The lists are plain ArrayLists, read and changed only under this object's lock.
     */
    private final Map<String, List<WorkInfo>> works = new ConcurrentHashMap<>();
    private final Map<String, MutableStateFlow<WorkInfo>> latest = new ConcurrentHashMap<>();

    /** The states of the work under name, oldest first, as of the call. */
    public synchronized Provider<List<WorkInfo>> getWorkInfos(String name) {
        // A copy, so the provider keeps the states as of the call; an unknown name gives an empty
        // list.
        List<WorkInfo> now = new ArrayList<>(works.getOrDefault(name, new ArrayList<>()));
        return () -> now;
    }

    /**
     * Enqueues request under name. With KEEP, unfinished work under the name stays and request is
     * dropped; with REPLACE, unfinished work is cancelled and request enqueued.
     */
    public synchronized void enqueueUnique(WorkRequest request, Integer policy, String name) {
        List<WorkInfo> list = works.computeIfAbsent(name, n -> new ArrayList<>());
        boolean unfinished = false;
        for (WorkInfo info : list) {
            // Finished entries never block a new request; only unfinished ones count.
            unfinished |= !isFinished(info.state);
        }
        // Only KEEP returns early; every other policy acts as REPLACE.
        if (unfinished && Constants.POLICY_KEEP.equals(policy)) {
            return;
        }
        // Cancelling first keeps at most one unfinished entry under a name; finished entries stay
        // in the list.
        cancelUnique(name);
        // New work starts in state 0, enqueued, with empty progress.
        publish(name, new WorkInfo(request.id, 0, WorkData.DEFAULT, null));
    }

    /** Cancels the unfinished work under name. */
    public synchronized void cancelUnique(String name) {
        List<WorkInfo> list = works.getOrDefault(name, new ArrayList<>());
        // Iterates a copy because publish removes and re-adds entries in list.
        for (WorkInfo info : new ArrayList<>(list)) {
            if (!isFinished(info.state)) {
                // The cancelled entry keeps its id and progress and moves to the end of the list.
                publish(name, new WorkInfo(info.id, Constants.STATE_CANCELLED, info.progress, null));
            }
        }
    }

    /** The latest state of the work under name, as it changes (null before any work). */
    public MutableStateFlow<WorkInfo> workInfoFlow(String name) {
        // Starts at null; each publish sets the name's newest entry, so collectors see
        // cancellations too.
        return latest.computeIfAbsent(name, n -> StateFlowKt.MutableStateFlow(null));
    }

    private void publish(String name, WorkInfo info) {
        List<WorkInfo> list = works.computeIfAbsent(name, n -> new ArrayList<>());
        // Replacing by id keeps one entry per request, with the latest change last.
        list.removeIf(old -> old.id.equals(info.id));
        list.add(info);
        workInfoFlow(name).setValue(info);
    }

    private static boolean isFinished(Integer state) {
        // Succeeded, failed and cancelled are final; enqueued, running, blocked or null count as
        // unfinished.
        return Constants.STATE_SUCCEEDED.equals(state) || Constants.STATE_FAILED.equals(state) || Constants.STATE_CANCELLED.equals(state);
    }
}
