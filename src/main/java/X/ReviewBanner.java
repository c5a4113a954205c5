package X;

/** The banner shown on an AI character that is under review: its type, texts and link. */
public class ReviewBanner {
    /** The kind of banner, as the server names it. */
    public final String bannerType;
    public final String title;
    public final String message;
    /** The link the banner's button opens, or null. */
    public final String ctaUrl;

    public ReviewBanner(String bannerType, String title, String message, String ctaUrl) {
        // No checks: all four texts are kept as given, and any may be null.
        this.bannerType = bannerType;
        this.title = title;
        this.message = message;
        this.ctaUrl = ctaUrl;
    }
}
