package teltania.options.home.mbchangelog;

import android.app.Activity;

import teltania.options.update.MBUpdate;

/**
 * Both strings are computed once, when the class initialises. Example: if MB_VERSION is 1.0, nameV
 * is "MBWhatsApp v1.0" and mbKeyD is "1.0_changes".
 */
public class MBGetchanges {
    public static native void getChanges(Activity activity, boolean isForViewChanges);

    public static String nameV = "MBWhatsApp v"+MBUpdate.MB_VERSION;
    /**
     * Appending the suffix gives one key per version, so a new version gets a key of its own.
     */
    public static String mbKeyD = MBUpdate.MB_VERSION+"_changes";
}
