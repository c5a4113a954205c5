package X;

/** The user picked this bot. */
public final class BotSelectedAction extends AiWorldAction {
    public final BotInfo bot;

    public BotSelectedAction(BotInfo bot) {
        // Stored as given; a null bot is not rejected.
        this.bot = bot;
    }
}
