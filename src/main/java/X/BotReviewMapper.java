package X;

import java.util.Map;

/** Makes the review banner of an AI persona from its stored fields. */
public final class BotReviewMapper {
    public static final String BANNER_TYPE = "review_banner_type";
    public static final String TITLE = "review_banner_title";
    public static final String MESSAGE = "review_banner_message";
    public static final String CTA_URL = "review_banner_cta_url";

    private BotReviewMapper() {
    }

    /** The persona's review banner, or null when the persona is unknown or has no banner message. */
    public static ReviewBanner toReviewBanner(Map<String, String> persona) {
        if (persona == null) {
            return null;
        }
        String message = persona.get(MESSAGE);
        // A null, empty or whitespace-only message gives no banner.
        if (message == null || message.trim().isEmpty()) {
            return null;
        }
        // The message is passed untrimmed; type, title and URL may each be null.
        return new ReviewBanner(persona.get(BANNER_TYPE), persona.get(TITLE), message, persona.get(CTA_URL));
    }
}
