/*
 * Opens a settings screen when a dialog button is clicked; the flag fixed at construction picks
 * the screen, and which button was pressed is never looked at.
 */
package evviro.complement;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import evviro.settings.SocialActivity;
import evviro.settings.UpdateActivity;

/** The buttons of the evviro screens' dialogs; flag 2 opens the social links, 4 the updates. */
public class Listener$DialogInterface implements DialogInterface.OnClickListener {
    private final Activity activity;
    private final int flag;

    public Listener$DialogInterface(Activity activity, int flag) {
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any flag other than 2 or 4 starts no screen, so the click does nothing here.
        if (flag == 2) {
            activity.startActivity(new Intent(activity, SocialActivity.class));
        } else if (flag == 4) {
            activity.startActivity(new Intent(activity, UpdateActivity.class));
        }
    }
}
