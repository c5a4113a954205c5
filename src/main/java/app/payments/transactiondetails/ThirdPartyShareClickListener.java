/*
 * On a tap, opens the system chooser with a plain-text share intent whose text is a string from
 * the fragment's resources.
 */
package app.payments.transactiondetails;

import android.content.Intent;
import android.view.View;

import com.pelnerio.R;

/** Offers the user's status text to other apps through the system's share sheet. */
public class ThirdPartyShareClickListener extends ClickListener {
    public final CrossPostRowView row;

    public ThirdPartyShareClickListener(CrossPostRowView row) {
        this.row = row;
    }

    @Override
    public void onViewClicked(View view) {
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, row.fragment.waResources.getString(R.string.share_to_facebook_story));
        // Wrapping the intent in a chooser makes the system ask which app to use each time instead
        // of using a default app.
        view.getContext().startActivity(Intent.createChooser(send, null));
    }
}
