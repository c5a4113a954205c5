package X;

/** Gives the song attached to a media status, as the music gate reads it. */
public final class EmbeddedMusicMapper {
    private EmbeddedMusicMapper() {
    }

    public static EmbeddedMusic toEmbeddedMusic(MediaStatusModel status) {
        // Hands back the status's own object, or null when it has none; a null status throws.
        return status.music;
    }
}
