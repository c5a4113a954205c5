package X;

import java.util.Locale;

/** The locale that country names are shown in. */
public final class LocaleHelper {
    private LocaleHelper() {
    }

    /** The locale for naming countries (the locale itself, or English when none is given). */
    public static Locale fromLocale(Locale locale) {
        // A null locale falls back to English, so country names are never asked of a null locale.
        return locale != null ? locale : Locale.ENGLISH;
    }
}
