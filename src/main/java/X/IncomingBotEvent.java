package X;

/** A request to open a bot in the AI tab: the bot, its personalization and the AI home category it came from. */
public final class IncomingBotEvent {
    public final AiBot bot;
    public final BotPersonalization personalization;
    public final String aiHomeCategory;

    /**
     * All three values are stored as given with no checks, so any of them may be null.
     */
    public IncomingBotEvent(AiBot bot, BotPersonalization personalization, String aiHomeCategory) {
        this.bot = bot;
        this.personalization = personalization;
        this.aiHomeCategory = aiHomeCategory;
    }
}
