package X;

import android.content.res.Resources;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lanvedor.backup.encryptedbackup.EncBackupViewModel;
import com.lanvedor.backup.encryptedbackup.MoreOptionsBottomSheet;

/** Fragment helpers: resources, and click actions by owner and number. */
public final class FragmentHelpers {
    private FragmentHelpers() {
    }

    public static Resources getResources(Fragment fragment) {
        return fragment.getResources();
    }

    /**
     * Sets view's click action: for the encrypted backup's more-options sheet, 40 chooses a password
     * and 41 a 64-digit key; either closes the sheet.
     */
    public static void setOnClickAction(View view, Object owner, int action) {
        // Checked when binding, so an unknown owner or action fails at once rather than on a tap.
        if (!(owner instanceof MoreOptionsBottomSheet) || (action != 40 && action != 41)) {
            throw new IllegalArgumentException("No click action " + action + " for " + owner.getClass().getName());
        }
        MoreOptionsBottomSheet sheet = (MoreOptionsBottomSheet) owner;
        view.setOnClickListener(v -> {
            EncBackupViewModel model = (EncBackupViewModel) sheet.viewModel.getValue();
            // The check above leaves only 40 and 41, so anything but 40 here is 41.
            model.navigateTo(action == 40 ? EncBackupViewModel.PAGE_CREATE_PASSWORD : EncBackupViewModel.PAGE_CREATE_KEY);
            sheet.A26();
        });
    }
}
