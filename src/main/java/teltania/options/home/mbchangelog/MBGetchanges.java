/*
 * Builds the changelog text from the mb_changelog array and hands it to MBGetchanges$1 for
 * display. When the default locale's language is not English, the text is translated first.
 * Automatic calls stop once the per-version key is set. The key and the dialog title both derive
 * from MBUpdate.MB_VERSION, so a new version shows its changes again.
 */
package teltania.options.home.mbchangelog;

import teltania.options.translator.MBTranslator;
import java.util.Locale;
import android.preference.PreferenceManager;
import android.app.Activity;

import teltania.options.update.MBUpdate;

public class MBGetchanges {
    public static void getChanges(Activity activity, boolean isForViewChanges) {
        // What's new in this version: asked for (isForViewChanges), or once per version. It is shown in the
        // user's language when that isn't English.
        if (!isForViewChanges && PreferenceManager.getDefaultSharedPreferences(activity).getBoolean(mbKeyD, false)) {
            return;
        }
        StringBuilder text = new StringBuilder();
        for (String change : activity.getResources().getStringArray(com.pelnerio.R.array.mb_changelog)) {
            // Each entry becomes one bullet line ending in a newline, so the whole text ends with
            // a trailing newline.
            text.append("• ").append(change).append('\n');
        }
        String language = Locale.getDefault().getLanguage();
        MBGetchanges$1 show = new MBGetchanges$1(activity, text, isForViewChanges);
        if (language.equals("en")) {
            show.onSuccess(text.toString());
        } else {
            MBTranslator.translate(text.toString(), language, show);
        }
    }

    public static String nameV = "MBWhatsApp v"+MBUpdate.MB_VERSION;
    public static String mbKeyD = MBUpdate.MB_VERSION+"_changes";
}
