package X;

/** UI event: a bot was hidden from the feed, at the position it had. */
public final class CharacterHiddenEvent {
    public final ImmersiveBot bot;
    public final String loggingId;
    public final int position;

    public CharacterHiddenEvent(ImmersiveBot bot, String loggingId, int position) {
        this.bot = bot;
        this.loggingId = loggingId;
        // position is the bot's index before it was hidden.
        this.position = position;
    }
}
