package X;

/** The sticker pack preview's event: show the message that carries the pack in its chat. */
public final class ShowMessageEvent {
    public final StickerPackMessage message;

    public ShowMessageEvent(StickerPackMessage message) {
        // The message is handed on as given.
        this.message = message;
    }
}
