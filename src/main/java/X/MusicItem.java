/*
 * Carries a song between screens as a Parcelable: writeToParcel writes five strings, and CREATOR
 * reads them back in the same order through the constructor, which works out from the artwork
 * address whether there is artwork.
 */
package X;

import android.os.Parcel;
import android.os.Parcelable;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * The song a music editor is opened with (argument "music_item"): title, artist, preview and
 * artwork addresses, the sticker shape id, and whether it has no artwork.
 */
public class MusicItem extends SongItem implements Parcelable {
    public final String title;
    public final String artist;
    public final URL previewUrl;
    public final String shapeId;
    public final boolean hasNoArtwork;

    public MusicItem(String title, String artist, URL previewUrl, URL artworkUrl, String shapeId) {
        // Artwork presence is passed up and also kept in hasNoArtwork; for example, a null
        // artworkUrl passes false here and sets hasNoArtwork to true.
        super(artworkUrl, artworkUrl != null);
        this.title = title;
        this.artist = artist;
        this.previewUrl = previewUrl;
        this.shapeId = shapeId;
        this.hasNoArtwork = artworkUrl == null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The order here must match the reads in createFromParcel; hasNoArtwork is not written,
        // since the constructor derives it again.
        out.writeString(title);
        out.writeString(artist);
        out.writeString(previewUrl == null ? null : previewUrl.toString());
        out.writeString(artworkUrl == null ? null : artworkUrl.toString());
        out.writeString(shapeId);
    }

    private static URL url(String text) {
        try {
            // Null text stays null; text that is not a valid URL fails the whole read with
            // IllegalArgumentException.
            return text == null ? null : new URL(text);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(text, e);
        }
    }

    public static final Creator<MusicItem> CREATOR = new Creator<MusicItem>() {
        @Override
        public MusicItem createFromParcel(Parcel in) {
            return new MusicItem(in.readString(), in.readString(), url(in.readString()), url(in.readString()), in.readString());
        }

        @Override
        public MusicItem[] newArray(int size) {
            return new MusicItem[size];
        }
    };
}
