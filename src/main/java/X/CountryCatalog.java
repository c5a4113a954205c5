package X;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/** The countries (ISO 3166 codes) that channels can be filtered by, named in a given language. */
public class CountryCatalog {
    /**
     * Built once per catalog. getISOCountries gives upper-case codes, so lookups must upper-case
     * first.
     */
    private final Set<String> codes = new HashSet<>(Arrays.asList(Locale.getISOCountries()));

    /** Every country, named in the locale's language (a new, mutable list). */
    public static List<CountryEntry> listCountries(CountryCatalog catalog, Locale locale) {
        List<CountryEntry> countries = new ArrayList<>();
        // Rows follow the order of getISOCountries, not of the names. Sort with
        // CountryNameComparator to order them by name.
        for (String code : Locale.getISOCountries()) {
            String name = new Locale("", code).getDisplayCountry(locale);
            if (name != null && !name.isEmpty()) {
                countries.add(new CountryEntry(code, name));
            }
        }
        return countries;
    }

    /** The country with the ISO code (any case), or null when the catalog has none. */
    public CountryEntry findCountry(String iso) {
        // Locale.ROOT upper-casing keeps the lookup independent of the device language, whose case
        // rules can differ.
        if (iso == null || !codes.contains(iso.toUpperCase(Locale.ROOT))) {
            return null;
        }
        String code = iso.toUpperCase(Locale.ROOT);
        // Named in the default locale, not in a caller's locale as listCountries is.
        return new CountryEntry(code, new Locale("", code).getDisplayCountry());
    }
}
