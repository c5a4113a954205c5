package X;

import com.lanvedor.status.composer.textcomposer.bottombar.picker.PickerBottomBarViewModel;

/** What a tap on a picker item does: action 1 makes it the picker's selection. */
public class PickerItemSelectedCallback {
    private final Object owner;
    private final int action;

    public PickerItemSelectedCallback(Object owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    public void onItemSelected(PickerItem item) {
        // Only action 1 is handled; any other action fails on the first tap, not at construction.
        if (action != 1) {
            throw new IllegalStateException("no picker action " + action);
        }
        ((PickerBottomBarViewModel) owner).select(item);
    }
}
