package com.lanvedor.newsletter.mex;

import X.SearchCallbacks;
import X.SearchFailure;

/**
 * One query of the channel directory's search: it hands its answer (or failure) to its callbacks,
 * unless it was cancelled first, as a newer query cancels the older one.
 */
public class BaseNewsletterDirectoryV2GraphqlJob {
    public final String query;
    public final SearchCallbacks callbacks;
    private boolean cancelled;
    /**
     * cancelled and done exclude each other, so the callbacks hear either a cancel or a failure,
     * once.
     */
    private boolean done;

    public BaseNewsletterDirectoryV2GraphqlJob(String query, SearchCallbacks callbacks) {
        this.query = query;
        this.callbacks = callbacks;
    }

    /** Cancels the query: its callbacks hear of it once, and a later answer is dropped. */
    public synchronized void cancel() {
        if (!cancelled && !done) {
            cancelled = true;
            // Called while holding this job's lock.
            callbacks.onCancelled(null, query);
        }
    }

    public synchronized boolean isCancelled() {
        return cancelled;
    }

    /** The query failed. */
    public synchronized void onError(SearchFailure failure) {
        // A failure after cancel is dropped.
        if (!cancelled && !done) {
            done = true;
            callbacks.onFailure(failure);
        }
    }
}
