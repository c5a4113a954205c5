package X;

/** Posted on the event bus when a bot's photo (its immersive background) starts being fetched. */
public final class BotPhotoFetchStarted {
    /**
     * Names the bot whose background fetch started.
     */
    public final String personaId;

    public BotPhotoFetchStarted(String personaId) {
        this.personaId = personaId;
    }
}
