package X;

/** A chat message that carries a sticker pack: the message's key and the pack's id. */
public class StickerPackMessage {
    public final String keyId;
    public final String packId;

    /**
     * Both strings are held as given.
     */
    public StickerPackMessage(String keyId, String packId) {
        this.keyId = keyId;
        this.packId = packId;
    }
}
