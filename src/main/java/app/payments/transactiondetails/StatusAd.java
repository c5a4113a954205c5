package app.payments.transactiondetails;

/**
 * An ad shown between statuses: its id, the token its events are tracked by, when it expires
 * (server time), its call to action, caption, advertiser and media. Equal when the tokens are.
 */
public abstract class StatusAd {
    public final String id;
    public final String trackingToken;
    public final long expirationServerTimeMillis;
    public final String cta;
    public final String caption;
    public final AdActor actor;
    public final AdCreative creative;

    protected StatusAd(String id, String trackingToken, long expirationServerTimeMillis, String cta,
                       String caption, AdActor actor, AdCreative creative) {
        this.id = id;
        this.trackingToken = trackingToken;
        this.expirationServerTimeMillis = expirationServerTimeMillis;
        this.cta = cta;
        this.caption = caption;
        this.actor = actor;
        this.creative = creative;
    }

    /** Whether the ad has expired at the given server time. */
    public boolean isExpired(long serverTimeMillis) {
        // The comparison is inclusive: at exactly the expiration time the ad is already expired.
        return serverTimeMillis >= expirationServerTimeMillis;
    }

    @Override
    public boolean equals(Object other) {
        // Only the token decides equality, so ads with the same token collapse into one in sets
        // even if other fields differ. A null token throws here and in hashCode.
        return other instanceof StatusAd && trackingToken.equals(((StatusAd) other).trackingToken);
    }

    @Override
    public int hashCode() {
        return trackingToken.hashCode();
    }
}
