package X;

/** A row of the country list: the name shown and the ISO code picked. */
public final class CountryRow {
    public final String name;
    public final String iso;

    /**
     * Takes the name first and the code second, the reverse of CountryEntry's constructor.
     */
    public CountryRow(String name, String iso) {
        this.name = name;
        this.iso = iso;
    }
}
