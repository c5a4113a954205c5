package X;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Locale;

/** The user's two-letter country code (upper case): the SIM's, else the network's; null when neither is known. */
public class CountryCodeProvider {
    public final Context context;

    public CountryCodeProvider(Context context) {
        this.context = context;
    }

    public String getCountryCode() {
        // The service can be absent, for example on a device without telephony.
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony == null) {
            return null;
        }
        String code = telephony.getSimCountryIso();
        // Any answer that is not two characters, such as an empty one, falls back to the network's
        // country.
        if (code == null || code.length() != 2) {
            code = telephony.getNetworkCountryIso();
        }
        // The platform reports these codes in lower case, so they are upper-cased to match
        // CountryCode.
        return code != null && code.length() == 2 ? code.toUpperCase(Locale.ROOT) : null;
    }
}
