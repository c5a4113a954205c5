package X;

import androidx.fragment.app.Fragment;

import com.lanvedor.wabloks.base.FdsContentFragmentManager;

/**
 * A flow host's handler of its bus's events, told apart by index: 20 shows a screen event's
 * fragment in the host's container, 21 shows a modal event's dialog over the host.
 */
public class FdsEventHandler implements FcsEventBus.Handler {
    public final Object owner;
    public final int index;

    public FdsEventHandler(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public Object owner() {
        return owner;
    }

    @Override
    public void onEvent(Object event) {
        // For 20 the owner must be a FdsContentFragmentManager, and for 21 a Fragment; otherwise
        // the cast throws.
        switch (index) {
            case 20: {
                FdsScreenEvent screen = (FdsScreenEvent) event;
                FdsContentFragmentManager.showFragment(screen.fragment, (FdsContentFragmentManager) owner, screen.name);
                break;
            }
            case 21: {
                FdsModalEvent modal = (FdsModalEvent) event;
                // Shown through the child fragment manager, so the dialog follows the host
                // fragment's lifecycle.
                modal.dialog.show(((Fragment) owner).getChildFragmentManager(), modal.name);
                break;
            }
            default:
                // An unknown index fails on its first event, not at construction.
                throw new IllegalStateException("no event handler " + index + " for " + owner.getClass().getName());
        }
    }
}
