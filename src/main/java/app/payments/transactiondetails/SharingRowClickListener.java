package app.payments.transactiondetails;

import android.view.View;

/** A tap on the sharing row hides the row (the user has seen the offer). */
public class SharingRowClickListener extends ClickListener {
    public final CrossPostRowView row;

    public SharingRowClickListener(CrossPostRowView row) {
        this.row = row;
    }

    @Override
    public void onViewClicked(View view) {
        // The host is given a fresh state object instead of a changed one.
        row.fragment.sharingHost.setSharingState(new StatusSharingState(false, true));
    }
}
