package X;

/** Turns a saved review banner text into a review. */
public final class ReviewBannerMapper {
    private ReviewBannerMapper() {
    }

    /** The review with the text; null for no (or an empty) text. */
    public static BotReview map(String text) {
        // Text made only of spaces is not empty, so it still makes a review.
        return text == null || text.isEmpty() ? null : new BotReview(text);
    }
}
