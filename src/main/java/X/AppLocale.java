package X;

import android.content.Context;

import java.util.Locale;

/** The app's display locale: its language and whether its text runs right to left. */
public class AppLocale {
    public final Context context;

    public AppLocale(Context context) {
        this.context = context;
    }

    public Locale getLocale() {
        // The first of the configuration's locales, the user's top choice; getLocales needs API
        // 24.
        return context.getResources().getConfiguration().getLocales().get(0);
    }

    /** Whether the layout runs right to left (Arabic, Hebrew, ...). */
    public boolean isRtl() {
        // Decided from the locale alone, not from any view's layout direction setting.
        return android.text.TextUtils.getLayoutDirectionFromLocale(getLocale()) == android.view.View.LAYOUT_DIRECTION_RTL;
    }
}
