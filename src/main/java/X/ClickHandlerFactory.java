package X;

import com.lanvedor.usercontrol.view.UserControlBaseFragment;

/** The click actions of the screens, by owner and action number. */
public final class ClickHandlerFactory {
    private ClickHandlerFactory() {
    }

    /** For a user-control sheet, 19 undoes "not interested". */
    public static Runnable create(Object owner, int action) {
        if (action == 19 && owner instanceof UserControlBaseFragment) {
            UserControlBaseFragment fragment = (UserControlBaseFragment) owner;
            return () -> fragment.getViewModel().undoNotInterested();
        }
        // Any other pair fails when the action is created, not when it runs; a null owner throws
        // NullPointerException here.
        throw new IllegalArgumentException("No click action " + action + " for " + owner.getClass().getName());
    }
}
