package X;

/**
 * What is known of the chat with one bot: whether the user chatted with it, and whether it sent a
 * welcome message. It is also the bot's icebreaker state: once the user chatted, the icebreakers
 * are done with.
 */
public final class BotChatState extends BotIcebreakerState {
    public final boolean hasChatted;
    public final boolean hasChattedWithAi;
    public final boolean hasWelcomeMessage;

    public BotChatState(boolean hasChatted, boolean hasWelcomeMessage) {
        // isLoaded is set from hasChatted, so a chatted bot counts as loaded; hasChattedWithAi
        // always equals hasChatted.
        super(hasChatted);
        this.hasChatted = hasChatted;
        this.hasChattedWithAi = hasChatted;
        this.hasWelcomeMessage = hasWelcomeMessage;
    }
}
