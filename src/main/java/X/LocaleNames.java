package X;

import java.util.Locale;

/** Names of locales as their own speakers write them. */
public final class LocaleNames {
    private LocaleNames() {
    }

    /** The locale's name in its own language, with its first letter capitalised (e.g. "Español (Estados Unidos)"). */
    public static String getDisplayName(Locale locale) {
        String name = locale.getDisplayName(locale);
        // An empty name is returned as it is, because substring(0, 1) would throw on it.
        if (name.isEmpty()) {
            return name;
        }
        // Capitalised by the locale's own rules, which differ in some languages (Turkish "i"
        // becomes "İ").
        return name.substring(0, 1).toUpperCase(locale) + name.substring(1);
    }
}
