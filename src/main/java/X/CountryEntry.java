package X;

/** A country of the catalog: its ISO code and its name in the shown language. */
public final class CountryEntry {
    public final String countryIso;
    public final String countryName;

    /**
     * Both fields are kept as given, and nothing is checked or normalised.
     */
    public CountryEntry(String countryIso, String countryName) {
        this.countryIso = countryIso;
        this.countryName = countryName;
    }
}
