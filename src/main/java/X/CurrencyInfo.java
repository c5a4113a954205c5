package X;

/** A price's currency, by its ISO 4217 code. */
public final class CurrencyInfo {
    public final String code;

    public CurrencyInfo(String code) {
        // The code is kept as given, without checking it against ISO 4217.
        this.code = code;
    }
}
