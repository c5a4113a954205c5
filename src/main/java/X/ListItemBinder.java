package X;

import android.widget.CompoundButton;

import com.lanvedor.metaai.summarization.SettingsChatPrivateProcessingActivity;
import com.lanvedor.wds.components.list.listitem.WDSListItem;

/**
 * Click actions of list rows, told apart by index (the compiler's shared lambda class): each
 * index is one call site's action on its owner.
 */
public final class ListItemBinder {
    private ListItemBinder() {
    }

    /** A tap on the row runs action index of owner. */
    public static void bindClick(WDSListItem item, Object owner, int index) {
        // Each call installs a new listener, replacing any earlier one on the row.
        item.setOnClickListener(view -> onClick(item, owner, index));
        // Rows without a switch get only the row listener.
        if (item.toggleSwitch != null) {
            // The switch takes taps too; it hands them to the row's action.
            item.toggleSwitch.setOnClickListener(view -> onClick(item, owner, index));
        }
    }

    static void onClick(WDSListItem item, Object owner, int index) {
        switch (index) {
            case 3: {
                // Private processing: the row flips the setting.
                SettingsChatPrivateProcessingActivity activity = (SettingsChatPrivateProcessingActivity) owner;
                CompoundButton toggle = item.toggleSwitch;
                // A null or unset value counts as off, so a tap turns processing on.
                boolean current = activity.viewModel.processingEnabled.getCurrentValue() == Boolean.TRUE;
                if (toggle != null) {
                    // The switch and the view model both get the flipped value from the same read.
                    toggle.setChecked(!current);
                }
                activity.viewModel.setProcessingEnabled(!current);
                break;
            }
            default:
                // Any index other than 3 throws.
                throw new IllegalStateException("no row action " + index + " for " + owner.getClass().getName());
        }
    }
}
