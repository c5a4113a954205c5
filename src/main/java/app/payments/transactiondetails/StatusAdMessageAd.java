package app.payments.transactiondetails;

/** A status ad whose call to action opens a chat with the advertiser (action type 2). */
public final class StatusAdMessageAd extends StatusAd {
    /** The data sent with the first message, for the advertiser's conversion tracking. */
    public final String conversionData;

    public StatusAdMessageAd(String id, String trackingToken, long expirationServerTimeMillis, String cta,
                             String caption, AdActor actor, AdCreative creative, String conversionData) {
        super(id, trackingToken, expirationServerTimeMillis, cta, caption, actor, creative);
        // This field is not part of equality, so two ads that differ only here are equal when
        // their tokens match.
        this.conversionData = conversionData;
    }
}
