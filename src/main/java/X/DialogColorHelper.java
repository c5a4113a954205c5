package X;

import android.content.Context;
import android.content.res.Configuration;

/** Colour choices of dialogs and sheets that depend on the theme. */
public class DialogColorHelper {
    /** Whether {@code context} shows the dark theme (night mode). */
    public static boolean isDarkTheme(Context context) {
        // Masks out the other uiMode bits; UI_MODE_NIGHT_UNDEFINED counts as light.
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    /** The context themed for dark dialog content. */
    public static android.content.Context getThemedContext(android.content.Context context) {
        // A new wrapper per call, with AppCompat's dialog theme whatever the app's theme is.
        return new android.view.ContextThemeWrapper(context, androidx.appcompat.R.style.Theme_AppCompat_Dialog);
    }

    /** The context themed for dialog content (the same theme as getThemedContext). */
    public static android.content.Context wrapContext(android.content.Context context) {
        return getThemedContext(context);
    }
}
