package X;

import android.net.Uri;

/** What an app sharing to status through the API sent the composer: its metadata and the image it asked to show as a sticker. */
public class StatusApiProvider {
    private final StatusApiMetadata metadata;
    public final Uri stickerUri;

    public StatusApiProvider(StatusApiMetadata metadata, Uri stickerUri) {
        this.metadata = metadata;
        this.stickerUri = stickerUri;
    }

    public StatusApiMetadata getMetadata() {
        return metadata;
    }
}
