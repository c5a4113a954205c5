package X;

/** Where the composer's media came from (camera, gallery, a chat, …), as an origin code. */
public class MediaItemSource {
    public final int origin;

    public MediaItemSource(int origin) {
        this.origin = origin;
    }
}
