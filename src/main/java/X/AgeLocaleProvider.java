package X;

import java.util.Locale;

/** The locale an age collection screen's texts (month names) follow: the device's. */
public class AgeLocaleProvider {
    /**
     * Read on each call, so a later change of the default locale shows up on the next call.
     */
    public Locale getLocale() {
        return Locale.getDefault();
    }
}
