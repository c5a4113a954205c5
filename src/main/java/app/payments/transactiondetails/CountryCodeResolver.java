package app.payments.transactiondetails;

import X.ApplicationComponent;
import X.CountryCodeProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * The user's country: from the SIM (through CountryCodeProvider) and from the account's number,
 * whose calling code gives the country.
 */
public class CountryCodeResolver {
    private static volatile CountryCodeResolver instance;

    /** Calling codes and the country each stands for (for +1 and +7, the largest country). */
    static final Map<String, String> COUNTRIES = new HashMap<>();

    static {
        // Flat code, country pairs: the length must stay even, or the loop reads past the end. No
        // code here is a prefix of another, so callingCodeOf's shortest-first search has only one
        // possible answer.
        String[] pairs = {"1", "US", "7", "RU", "20", "EG", "27", "ZA", "30", "GR", "31", "NL", "32", "BE", "33", "FR",
            "34", "ES", "36", "HU", "39", "IT", "40", "RO", "41", "CH", "43", "AT", "44", "GB", "45", "DK", "46", "SE",
            "47", "NO", "48", "PL", "49", "DE", "51", "PE", "52", "MX", "53", "CU", "54", "AR", "55", "BR", "56", "CL",
            "57", "CO", "58", "VE", "60", "MY", "61", "AU", "62", "ID", "63", "PH", "64", "NZ", "65", "SG", "66", "TH",
            "81", "JP", "82", "KR", "84", "VN", "86", "CN", "90", "TR", "91", "IN", "92", "PK", "93", "AF", "94", "LK",
            "95", "MM", "98", "IR", "212", "MA", "213", "DZ", "216", "TN", "218", "LY", "234", "NG", "254", "KE",
            "351", "PT", "353", "IE", "358", "FI", "380", "UA", "420", "CZ", "852", "HK", "880", "BD", "886", "TW",
            "962", "JO", "963", "SY", "964", "IQ", "965", "KW", "966", "SA", "971", "AE", "972", "IL", "974", "QA"};
        for (int i = 0; i < pairs.length; i += 2) {
            COUNTRIES.put(pairs[i], pairs[i + 1]);
        }
    }

    public final AccountInfo account;
    private final CountryCodeProvider simCountry;

    public CountryCodeResolver(AccountInfo account, CountryCodeProvider simCountry) {
        this.account = account;
        this.simCountry = simCountry;
    }

    public static CountryCodeResolver getInstance() {
        // Double-checked locking. The volatile field makes the built instance visible to other
        // threads.
        if (instance == null) {
            synchronized (CountryCodeResolver.class) {
                if (instance == null) {
                    instance = new CountryCodeResolver(AccountInfo.getInstance(), new CountryCodeProvider(ApplicationComponent.current().application));
                }
            }
        }
        return instance;
    }

    /** Whether the SIM is Indian. */
    public boolean isUserInIndia() {
        return "IN".equals(simCountry.getCountryCode());
    }

    /** The country (ISO code) of calling code cc, or null when it is unknown. */
    public static String resolveCountryCode(String cc, String number) {
        // number is not consulted. A null or unlisted code gives null, and +1 and +7 always give
        // US and RU.
        return cc == null ? null : COUNTRIES.get(cc);
    }

    /** The calling code that fullNumber starts with, or null. */
    public static String callingCodeOf(String fullNumber) {
        if (fullNumber == null) {
            return null;
        }
        // Tries 1, 2, then 3 leading digits and never the whole string. Example: "919876543210"
        // misses on "9" and matches "91" (IN). A leading "+" never matches, and neither does a
        // one-character string.
        for (int length = 1; length <= 3 && length < fullNumber.length(); length++) {
            String code = fullNumber.substring(0, length);
            if (COUNTRIES.containsKey(code)) {
                return code;
            }
        }
        return null;
    }
}
