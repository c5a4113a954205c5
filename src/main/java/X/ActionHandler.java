package X;

import com.lanvedor.contactinfo.ui.bottomsheet.viewmodel.ContactInfoBottomSheetActionViewModel;

/** A view model's reaction to a tapped row, told apart by index: 15, the contact info sheet closes. */
public class ActionHandler implements Runnable {
    public final Object owner;
    public final int index;

    public ActionHandler(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void run() {
        // Only 15 is handled; any other index throws at run time instead of being ignored.
        if (index != 15) {
            throw new IllegalStateException("no action " + index + " for " + owner.getClass().getName());
        }
        // The cast fails unless owner is a ContactInfoBottomSheetActionViewModel.
        ContactInfoBottomSheetActionViewModel.closeScreen((ContactInfoBottomSheetActionViewModel) owner);
    }
}
