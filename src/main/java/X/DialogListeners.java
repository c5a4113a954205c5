package X;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.provider.Telephony;

/**
 * The dialog button listeners of the screens, by owner and action number: each number is the
 * action its call site implies.
 */
public class DialogListeners {
    /** The click listener of action n of owner. */
    public static DialogInterface.OnClickListener clickListener(Object owner, int n) {
        return (dialog, which) -> onClick(owner, n);
    }

    /** Adds the negative button, labelled textRes, that runs action n of owner. */
    public static void setNegativeButton(AlertDialogBuilder builder, Object owner, int n, int textRes) {
        builder.setNegativeButton(clickListener(owner, n), textRes);
    }

    static void onClick(Object owner, int n) {
        if (owner instanceof com.lanvedor.conversationslist.SmsDefaultAppWarning) {
            Activity activity = (Activity) owner;
            switch (n) {
                case 8:  // this app handles SMS: "Settings" opens the default apps settings
                case 11: // another app does: the same
                    activity.startActivity(new Intent(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS));
                    break;
                case 9: // "Learn more": the system's own request to make this app the SMS app
                    activity.startActivity(new Intent(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT)
                            .putExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME, activity.getPackageName()));
                    break;
                default: // 10, 12: "Not now"
                    break;
            }
            // Every choice ends the warning.
            activity.finish();
        }
    }
}
