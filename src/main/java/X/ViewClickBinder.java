package X;

import android.view.View;

import com.lanvedor.usercontrol.view.controls.UCOffersAndAnnouncementsFragment;
import com.lanvedor.usercontrol.viewmodel.UserControlStopResumeViewModel;

/**
 * Binds a view's clicks to its owner's action, by number: for the offers sheet, 43 stops or
 * resumes the offers, 44 closes the sheet, 45 blocks the business.
 */
public final class ViewClickBinder {
    private ViewClickBinder() {
    }

    public static void bind(View view, Object owner, int action) {
        // Checked when binding, so a wrong owner or number fails at once rather than on the first
        // tap.
        if (!(owner instanceof UCOffersAndAnnouncementsFragment) || action < 43 || action > 45) {
            throw new IllegalArgumentException("No click action " + action + " for " + owner.getClass().getName());
        }
        UCOffersAndAnnouncementsFragment sheet = (UCOffersAndAnnouncementsFragment) owner;
        view.setOnClickListener(v -> {
            // Fetched on each tap rather than once at bind time.
            UserControlStopResumeViewModel model = StringHelper.getViewModel(sheet);
            switch (action) {
                case 43:
                    // Both this action and blocking act on the business that A12 gives.
                    model.toggleStopped(sheet.A12());
                    break;
                case 44:
                    sheet.A26();
                    break;
                // Only 45 gets here, since the check above lets only 43 to 45 through.
                default:
                    model.block(sheet.A12());
                    break;
            }
        });
    }
}
