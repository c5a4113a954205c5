/*
 * Records the chat's session, icebreaker flag, position, bot id, session id and mode.
 */
package X;

/** The user started a chat with a discovered bot. */
public final class InitiateChatEvent extends AnalyticsEvent {
    public final ChatSession session;
    public final Boolean hasIcebreakers;
    public final Integer position;
    public final String sessionId;
    public final int mode;

    public InitiateChatEvent(ChatSession session, Boolean hasIcebreakers, Integer position, String botId, String sessionId, int mode) {
        // The text leaves out the bot id, and a null position shows as "null", e.g. "initiate chat
        // position=null session=s1 mode=1".
        super("initiate chat position=" + position + " session=" + sessionId + " mode=" + mode);
        this.session = session;
        this.hasIcebreakers = hasIcebreakers;
        this.position = position;
        this.botId = botId;
        this.sessionId = sessionId;
        this.mode = mode;
    }
}
