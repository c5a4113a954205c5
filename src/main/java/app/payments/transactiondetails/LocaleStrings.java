/*
 * Wraps one Context to give strings, plurals, number formats and text direction, with
 * locale-dependent results taken from the first locale of the context's configuration. A
 * process-wide instance serves callers without a context of their own; other instances can wrap
 * any context passed in.
 */
package app.payments.transactiondetails;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import java.text.NumberFormat;
import java.util.Locale;

import teltania.ho.AppInitProvider;

/** The app's strings in the user's language, with the locale's number format and direction. */
public class LocaleStrings {
    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile LocaleStrings instance;

    public final Context context;

    public LocaleStrings(Context context) {
        this.context = context;
    }

    /** The strings of the application context that AppInitProvider holds. */
    public static LocaleStrings getInstance() {
        if (instance == null) {
            synchronized (LocaleStrings.class) {
                if (instance == null) {
                    // Built lazily from the application context that AppInitProvider.mbContext
                    // holds, which must be set before the first call.
                    instance = new LocaleStrings(AppInitProvider.mbContext.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public Locale getLocale() {
        // Only the first, highest-priority locale of the configuration's list is returned.
        return context.getResources().getConfiguration().getLocales().get(0);
    }

    /** Whether the locale is written right to left. */
    public boolean isRtl() {
        // Direction comes from the locale, not from any text: an Arabic locale gives true.
        return TextUtils.getLayoutDirectionFromLocale(getLocale()) == View.LAYOUT_DIRECTION_RTL;
    }

    public String getString(int resId) {
        return context.getString(resId);
    }

    public String getString(int resId, Object... args) {
        return context.getString(resId, args);
    }

    public String get(int resId) {
        return getString(resId);
    }

    public String getFormatted(int resId, Object... args) {
        return context.getString(resId, args);
    }

    public String formatString(int resId, Object... args) {
        return context.getString(resId, args);
    }

    public String getQuantityString(int resId, int quantity, Object... args) {
        return context.getResources().getQuantityString(resId, quantity, args);
    }

    public String getPlural(int resId, long quantity, Object... args) {
        // Quantities above Integer.MAX_VALUE are clamped, e.g. 3000000000 becomes 2147483647,
        // before the plural form is chosen.
        return context.getResources().getQuantityString(resId, (int) Math.min(quantity, Integer.MAX_VALUE), args);
    }

    public NumberFormat getNumberFormat() {
        // Built on each call, so it always follows the current locale.
        return NumberFormat.getInstance(getLocale());
    }
}
