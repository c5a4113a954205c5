package X;

/** The user's first message to a bot of the discovery feed. */
public class BotFirstMessageEvent extends AnalyticsEvent {
    public final Integer position;

    public BotFirstMessageEvent(Integer position, String botId) {
        super("first message position=" + position);
        this.position = position;
        // botId is a field of AnalyticsEvent; the event text carries only the position.
        this.botId = botId;
    }
}
