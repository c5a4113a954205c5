package X;

/** A review of a bot: its text. */
public final class BotReview {
    public final String text;

    public BotReview(String text) {
        // Stored as given; null is neither checked nor replaced.
        this.text = text;
    }
}
