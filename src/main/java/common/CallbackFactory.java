package common;

import X.StateObserver;

/** Creates the state observers of the screens, by owner and action number (see ActivityCallback). */
public final class CallbackFactory {
    private CallbackFactory() {
    }

    public static StateObserver create(Object owner, int action) {
        // Makes a new observer on each call; an unknown action fails only when the observer first
        // fires.
        return new ActivityCallback(owner, action);
    }
}
