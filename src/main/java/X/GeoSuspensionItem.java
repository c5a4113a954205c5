package X;

/** A country where a channel is suspended, by its country code. */
public final class GeoSuspensionItem {
    /**
     * The code is kept as given, with no check of its case or format.
     */
    public final String code;

    public GeoSuspensionItem(String code) {
        this.code = code;
    }
}
