package app.payments.transactiondetails;

/**
 * A status ad whose call to action opens a link (action type 3): an app's deep link, its store
 * page, or else the URL; with the link preview's domain, image, title and snippet.
 */
public final class StatusAdLinkAd extends StatusAd {
    public final String deepLink;
    public final String storeLink;
    public final String packageName;
    public final String url;
    public final String domain;
    /**
     * The preview image's address and MIME type are kept together so the image can be handled as
     * its stated type.
     */
    public final String imageUrl;
    public final String imageMimetype;
    public final String title;
    public final String snippet;

    public StatusAdLinkAd(String id, String trackingToken, long expirationServerTimeMillis, String cta,
                          String caption, AdActor actor, AdCreative creative, String deepLink, String storeLink,
                          String packageName, String url, String domain, String imageUrl, String imageMimetype,
                          String title, String snippet) {
        // Equality stays with the token alone, and none of these link or preview fields take part.
        super(id, trackingToken, expirationServerTimeMillis, cta, caption, actor, creative);
        this.deepLink = deepLink;
        this.storeLink = storeLink;
        this.packageName = packageName;
        this.url = url;
        this.domain = domain;
        this.imageUrl = imageUrl;
        this.imageMimetype = imageMimetype;
        this.title = title;
        this.snippet = snippet;
    }
}
