/*
 * Updates an offers sheet from its view model's data. The owner must be that sheet, and the kind
 * fixes what each value is: a stop/resume state for 2, a message string for 3.
 */
package X;

import android.widget.Toast;

import com.lanvedor.usercontrol.view.controls.UCOffersAndAnnouncementsFragment;
import com.lanvedor.usercontrol.viewmodel.UserControlStopResumeViewModel;

/**
 * An observer of a screen's view-model data, by number: for the offers sheet, 2 shows its state
 * (title and stop/resume button), 3 shows an event's message and closes the sheet.
 */
public final class ViewModelObserver implements StateObserver {
    public final Object owner;
    public final int kind;

    public ViewModelObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // The cast comes before the kind check, so a wrong owner fails with ClassCastException
        // even when the kind is unknown.
        UCOffersAndAnnouncementsFragment sheet = (UCOffersAndAnnouncementsFragment) owner;
        if (kind == 2) {
            UserControlStopResumeViewModel.State state = (UserControlStopResumeViewModel.State) value;
            // The title and FAQ views are skipped when null, but the stop/resume button is not
            // checked, so it must be set before a kind 2 value arrives.
            if (sheet.titleText != null) {
                sheet.titleText.setText(sheet.A12().getString(com.pelnerio.R.string.user_control_offers_title, state.businessName));
            }
            if (sheet.faqTextView != null) {
                sheet.faqTextView.setText(state.stopped ? com.pelnerio.R.string.user_control_offers_stopped_description
                        : com.pelnerio.R.string.user_control_offers_description);
            }
            // The label offers the opposite action: a stopped state shows resume, a running one
            // shows stop.
            sheet.stopResumeButton.setText(state.stopped ? com.pelnerio.R.string.user_control_resume : com.pelnerio.R.string.user_control_stop);
        } else if (kind == 3) {
            Toast.makeText(sheet.A12(), (String) value, Toast.LENGTH_SHORT).show();
            sheet.A26();
        } else {
            // An unknown kind throws at its first value, not when the observer is made.
            throw new IllegalArgumentException("No observer " + kind + " for " + owner.getClass().getName());
        }
    }
}
