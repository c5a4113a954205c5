package X;

/** The user's first message to a user-made bot of the discovery feed. */
public final class CustomBotFirstMessageEvent extends BotFirstMessageEvent {

    /**
     * The parent constructor sets message first, so this only prefixes it: a parent message "M"
     * becomes "custom bot M".
     */
    public CustomBotFirstMessageEvent(Integer position, String botId) {
        super(position, botId);
        this.message = "custom bot " + this.message;
    }
}
