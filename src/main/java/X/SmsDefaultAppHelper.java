package X;

import android.app.Activity;

/** Shows the default-SMS-app warning dialogs, which the activity builds in onCreateDialog(int). */
public class SmsDefaultAppHelper {
    /** Shows the activity's managed dialog of the id (0: this app handles SMS, 1: another app does). */
    @SuppressWarnings("deprecation")
    public static void showDialog(Activity activity, int id) {
        // Activity.showDialog is deprecated but still routes the id to onCreateDialog(int).
        activity.showDialog(id);
    }
}
