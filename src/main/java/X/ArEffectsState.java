package X;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Whether AR effects can be offered in calls: the device supports them (set by the effects
 * engine once it loads) and they are enabled for the current call.
 */
public class ArEffectsState {
    /**
     * Atomic so threads can set and read the flags without locking. Both start false.
     */
    public final AtomicBoolean isSupported = new AtomicBoolean(false);
    public final AtomicBoolean isEnabled = new AtomicBoolean(false);
}
