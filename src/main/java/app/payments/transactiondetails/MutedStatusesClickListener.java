package app.payments.transactiondetails;

import android.view.View;
import android.widget.ImageView;

/** A tap on the muted section's title shows the muted statuses, or hides them when shown. */
public class MutedStatusesClickListener extends ClickListener {
    public final MutedStatusesSectionRow row;
    public final ImageView icon;

    public MutedStatusesClickListener(MutedStatusesSectionRow row, ImageView icon) {
        this.row = row;
        this.icon = icon;
    }

    @Override
    public void onViewClicked(View view) {
        // Flip first: configureMutedIcon and refresh read the new value, which keeps the icon and
        // the list in step.
        row.fragment.mutedSectionShown = !row.fragment.mutedSectionShown;
        row.fragment.configureMutedIcon(icon);
        row.fragment.refresh();
    }
}
