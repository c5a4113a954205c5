package X;

/** A photo or video status, with the song attached to it (or null). */
public class MediaStatusModel extends StatusModel {
    /**
     * Null when the status carries no song; check before reading it.
     */
    public final EmbeddedMusic music;

    public MediaStatusModel(MessageKey key, EmbeddedMusic music) {
        super(key);
        this.music = music;
    }
}
