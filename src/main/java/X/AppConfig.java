package X;

import java.util.Locale;

/** The app's language settings: the locale texts, numbers and layout direction follow. */
public class AppConfig {
    /** The locale the app shows its texts in: the device's current default. */
    public Locale getLocale() {
        // Read on each call, so a change of the default locale shows at the next call.
        return Locale.getDefault();
    }
}
