package X;

/** What a music sticker shows: its style, the song and the path of its album art (null when none). */
public class MusicShapeData {
    public final ShapeType shapeType;
    public final String songId;
    public final String title;
    public final String artist;
    /**
     * Null when the song has no album art; MusicShape then draws only the text.
     */
    public final String artworkPath;

    public MusicShapeData(ShapeType shapeType, String songId, String title, String artist, String artworkPath) {
        this.shapeType = shapeType;
        this.songId = songId;
        this.title = title;
        this.artist = artist;
        this.artworkPath = artworkPath;
    }
}
