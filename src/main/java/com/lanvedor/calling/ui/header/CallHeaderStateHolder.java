package com.lanvedor.calling.ui.header;

import X.ObserverRegistry;

/** Holds the call header's state: its subscription to the call's updates, and whether the call ended. */
public class CallHeaderStateHolder {
    public final CallHeaderSubscription callSubscription;
    /** Set when the call ended, after which the subscription is already gone. */
    public volatile boolean isEnded;

    public CallHeaderStateHolder(ObserverRegistry callObservers, Runnable onUnregistered) {
        this.callSubscription = new CallHeaderSubscription(callObservers, onUnregistered);
        // Registration happens at construction, so the header hears updates from the start;
        // onCallEnded undoes it.
        callObservers.register(callSubscription);
    }

    /** Marks the call ended and drops the subscription. */
    public void onCallEnded() {
        isEnded = true;
        callSubscription.registry.unregister(callSubscription);
        Runnable callback = callSubscription.onUnregistered;
        // Cleared before it runs, so a second onCallEnded does not run the callback again.
        callSubscription.onUnregistered = null;
        if (callback != null) {
            callback.run();
        }
    }
}
