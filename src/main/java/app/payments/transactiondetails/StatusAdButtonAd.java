package app.payments.transactiondetails;

/** A status ad whose call to action is a plain button (action type 1). */
public final class StatusAdButtonAd extends StatusAd {
    public StatusAdButtonAd(String id, String trackingToken, long expirationServerTimeMillis, String cta,
                            String caption, AdActor actor, AdCreative creative) {
        // This adds no fields; the class itself marks the button call to action.
        super(id, trackingToken, expirationServerTimeMillis, cta, caption, actor, creative);
    }
}
