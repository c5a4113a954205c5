package common;

import com.lanvedor.blockinguserinteraction.BlockingUserInteractionActivity;

import X.StateObserver;

/**
 * An observer of an activity's state; the number picks the action for its owner: for the
 * blocking screen (4 and 12), hand over to the next screen once the awaited task reports true.
 */
public final class ActivityCallback implements StateObserver {
    private final Object owner;
    private final int action;

    public ActivityCallback(Object owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void onChanged(Object value) {
        // Actions 4 and 12 share one behaviour.
        switch (action) {
            case 4:
            case 12:
                // Only true hands over; false or null leave the screen as it is.
                if (Boolean.TRUE.equals(value)) {
                    // For these actions owner must be a BlockingUserInteractionActivity, or the
                    // cast throws.
                    BlockingUserInteractionActivity.relaunch((BlockingUserInteractionActivity) owner);
                }
                break;
            default:
                // An unknown number fails here, at the first change, not when the observer is
                // built.
                throw new IllegalArgumentException("No state action " + action + " for " + owner.getClass().getName());
        }
    }
}
