package X;

import common.BufferOverflow;

/**
 * The events of an age collection screen (a year picked, a reset): a shared flow that keeps the
 * last event for a screen that starts collecting late.
 */
public class StateEmitter extends _1jU {
    public StateEmitter() {
        // With SUSPEND, emitters wait on a full buffer instead of dropping events.
        super(BufferOverflow.SUSPEND, 1, 0);
    }
}
