package X;

import common.BufferOverflow;

/**
 * A view model's flow of one-off events for its screen (kotlinx's MutableSharedFlow): it keeps the
 * latest event for a screen that starts collecting after it was sent.
 */
public class MutableEventFlow extends _1jU {
    public MutableEventFlow() {
        // With DROP_OLDEST, a new event pushes out an older kept one rather than waiting.
        super(BufferOverflow.DROP_OLDEST, 1, 0);
    }
}
