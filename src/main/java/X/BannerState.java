/*
 * Describes a screen's banner as a value: two states match only when banner, source, payload and
 * fallback flag all match.
 */
package X;

/** The banner a screen shows (none: NO_BANNER), with its payload and whether it is a fallback. */
public final class BannerState {

    /**
     * Every field here is null and isFallback is false, so any state built the same way equals
     * NO_BANNER, since equals compares fields.
     */
    public static final BannerState NO_BANNER = new BannerState(null, null, null, false);

    public final Object banner;
    public final Object source;
    public final Object payload;
    public final boolean isFallback;

    public BannerState(Object banner, Object source, Object payload, boolean isFallback) {
        this.banner = banner;
        this.source = source;
        this.payload = payload;
        this.isFallback = isFallback;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BannerState)) {
            return false;
        }
        BannerState that = (BannerState) other;
        return java.util.Objects.equals(banner, that.banner) && java.util.Objects.equals(source, that.source)
                && java.util.Objects.equals(payload, that.payload) && isFallback == that.isFallback;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal states hash alike.
        return java.util.Objects.hash(banner, source, payload, isFallback);
    }
}
