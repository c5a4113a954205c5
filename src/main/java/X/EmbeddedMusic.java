package X;

/** The song attached to a status or message: titles, artwork and media download data. */
public class EmbeddedMusic implements java.io.Serializable {
    /**
     * Serializable with no serialVersionUID, so adding, removing or retyping fields changes the
     * computed id and breaks reading older serialized songs.
     */
    public String songTitle;
    public String artistName;
    /** The artwork's download URL and its decryption key, or null. */
    public String artworkUrl;
    public byte[] artworkKey;
    /** The song media's download URL and its decryption key, or null. */
    public String mediaUrl;
    public byte[] mediaKey;
    /** The small inline artwork image, or null. */
    public byte[] thumbnail;
    public boolean isExplicit;
    /** Where the song may be played: ASCII two-letter country codes, one after another. */
    public byte[] countryCodeBytes;

    /** The song's id in the music catalogue; null when unknown. */
    public String musicId;
}
