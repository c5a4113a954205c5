package com.lanvedor.calling.ui.header;

import X.ObserverRegistry;

/** The call header's registration with the call's observers, until it is unregistered. */
public final class CallHeaderSubscription {
    public final ObserverRegistry registry;
    /** Run when the subscription is dropped; cleared once it is unregistered. */
    public Runnable onUnregistered;

    /**
     * onUnregistered may be null; the holder then runs nothing when the call ends.
     */
    public CallHeaderSubscription(ObserverRegistry registry, Runnable onUnregistered) {
        this.registry = registry;
        this.onUnregistered = onUnregistered;
    }
}
