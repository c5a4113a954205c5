/*
 * Decides whether to open the tips screen when an activity starts. mbcalldialog returns at once
 * when either mb_tips_shown or mb_tips_never is set. Otherwise it posts a task to the decor view.
 * That task sets mb_tips_shown and starts MBTipActivity, unless the activity is already finishing.
 * The tips therefore open on their own at most once.
 */
package teltania.options.home.firstinstall;

import android.preference.PreferenceManager;
import android.content.Intent;
import android.app.Activity;

public class MBTipsDialog {
    public static void mbcalldialog(Activity context) {
        // On the first start (and until the user says never), the tips open once the screen is up.
        android.content.SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (prefs.getBoolean("mb_tips_shown", false) || prefs.getBoolean("mb_tips_never", false)) {
            return;
        }
        context.getWindow().getDecorView().post(new MBTipsDialog$$ExternalSyntheticLambda0(context));
    }

    static void _lambda$mbcalldialog$0(Activity activity) {
        if (activity.isFinishing()) {
            return;
        }
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("mb_tips_shown", true).apply();
        activity.startActivity(new Intent(activity, MBTipActivity.class));
    }
}
