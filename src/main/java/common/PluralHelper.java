package common;

import android.content.res.Configuration;
import android.content.res.Resources;

import X.AppConfig;

/** Formats plural strings in the app's locale. */
public final class PluralHelper {
    private PluralHelper() {
    }

    /** The plural string for the count, in the config's locale, formatted with the arguments. */
    public static String format(AppConfig config, Object[] args, int pluralsRes, int count) {
        Resources resources = X.CollectionUtils.appContext().getResources();
        // Copied so that setLocale leaves the app's own configuration alone.
        Configuration localized = new Configuration(resources.getConfiguration());
        localized.setLocale(config.getLocale());
        Resources inLocale = X.CollectionUtils.appContext().createConfigurationContext(localized).getResources();
        // count only picks the plural form; to print it, it must also be in args.
        return inLocale.getQuantityString(pluralsRes, count, args);
    }
}
