package X;

/** What a music sticker shows: its style, the song's artwork address, title and artist, and the downloaded artwork file. */
public final class MusicStickerParams {
    public final MusicStyle style;
    public final String url;
    public final String title;
    public final String artist;
    /**
     * Null when there is no downloaded file; MusicSticker then draws a dark gray shape instead.
     */
    public final String artworkPath;

    public MusicStickerParams(MusicStyle style, String url, String title, String artist, String artworkPath) {
        this.style = style;
        this.url = url;
        this.title = title;
        this.artist = artist;
        this.artworkPath = artworkPath;
    }
}
