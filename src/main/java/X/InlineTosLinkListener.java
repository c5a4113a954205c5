/*
 * Opens a terms link's url in a view intent, then dismisses the sheet; with no app to open it, the
 * failure is only logged and the sheet still closes.
 */
package X;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.DialogFragment;

/** Opens a terms row's page in the browser and closes the sheet that showed it. */
public final class InlineTosLinkListener implements View.OnClickListener {
    public final Context context;
    public final InlineTosLink link;
    public final DialogFragment sheet;

    public InlineTosLinkListener(Context context, InlineTosLink link, DialogFragment sheet) {
        this.context = context;
        this.link = link;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link.url));
        // Without FLAG_ACTIVITY_NEW_TASK, starting an activity from a non-activity context such as
        // the application throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            android.util.Log.w("InlineTosLinkListener", "no browser for " + link.url);
        }
        // A sheet that is no longer added is left alone, and dismissAllowingStateLoss works even
        // after the state is saved.
        if (sheet.isAdded()) {
            sheet.dismissAllowingStateLoss();
        }
    }
}
