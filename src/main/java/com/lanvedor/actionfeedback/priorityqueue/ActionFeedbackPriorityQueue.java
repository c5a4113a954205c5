package com.lanvedor.actionfeedback.priorityqueue;

import X.BannerSlot;
import X.BannerViewState;
import X.MutableStateFlow2;
import X.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The feedback banners waiting to be shown over the camera. Priority banners come before normal
 * ones, and within a kind the newest comes first; {@link #currentBanner} holds the one on screen
 * (null when none). The suspending methods never suspend: each change is made at once.
 */
public class ActionFeedbackPriorityQueue {
    public final MutableStateFlow2 currentBanner = new MutableStateFlow2(null);
    private final List<BannerViewState> pending = new ArrayList<>();

    /** Queues state (moving it to the front of its kind if already queued) and shows the head. */
    public Object enqueue(BannerViewState state, kotlin.coroutines.Continuation continuation) {
        // Every change and its publish happen under the list's lock, so the published head always
        // matches the list.
        synchronized (pending) {
            // Removed first (by equals), so queuing it again moves it instead of adding a second
            // copy.
            pending.remove(state);
            int index = 0;
            // Example: with [P1, N1] queued, N2 goes to index 1, giving [P1, N2, N1]. A priority
            // banner always goes to index 0.
            if (!state.priority) {
                while (index < pending.size() && pending.get(index).priority) {
                    index++;
                }
            }
            pending.add(index, state);
            publish();
        }
        // Returns Unit at once, so the caller's coroutine never suspends here.
        return Unit.INSTANCE;
    }

    /** Removes state (the user closed it or it timed out) and shows the next one. */
    public Object dismiss(BannerViewState state, kotlin.coroutines.Continuation continuation) {
        synchronized (pending) {
            // Removing a banner that is not queued just republishes the same head.
            pending.remove(state);
            publish();
        }
        return Unit.INSTANCE;
    }

    /** Drops every banner of the source that slot stands for, as it has none to show now. */
    public Object setCurrent(kotlin.coroutines.Continuation continuation, BannerSlot slot) {
        synchronized (pending) {
            for (Iterator<BannerViewState> it = pending.iterator(); it.hasNext(); ) {
                // Removes every banner whose priority matches the slot's, including the one on
                // screen.
                if (it.next().priority == slot.isPriority()) {
                    it.remove();
                }
            }
            publish();
        }
        return Unit.INSTANCE;
    }

    private void publish() {
        // Only the head is shown. An empty list publishes null.
        currentBanner.setValue(pending.isEmpty() ? null : pending.get(0));
    }
}
