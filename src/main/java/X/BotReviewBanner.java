package X;

/** The review banner shown over one bot in the discovery feed; {@code key} (the bot id) identifies it. */
public final class BotReviewBanner {
    public final String key;
    public final String botId;
    public final String text;

    public BotReviewBanner(String botId, String text) {
        // key and botId always hold the same value, so the bot id identifies the banner.
        this.key = botId;
        this.botId = botId;
        this.text = text;
    }
}
