package teltania.options.home.firstinstall;

import android.app.Activity;

/**
 * All members are static, and each call receives the Activity to work on.
 */
public class MBTipsDialog {
    public static native void mbcalldialog(Activity context);

    static native void _lambda$mbcalldialog$0(Activity activity);
}
