package X;

/** A user's country: its two-letter ISO code (upper case), or null when the text given is no such code. */
public final class CountryCode {
    public final String value;

    public CountryCode(String code) {
        String upper = code == null ? null : code.trim().toUpperCase(java.util.Locale.ROOT);
        // Trimmed and upper-cased first, so " de " becomes "DE". "DEU" or "D1" gives null.
        this.value = upper != null && upper.matches("[A-Z]{2}") ? upper : null;
    }
}
