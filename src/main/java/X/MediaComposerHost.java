package X;

import android.net.Uri;

/** The screen that hosts the media composer's pages: it keeps each item's motion photo state. */
public interface MediaComposerHost {
    /** The motion photo state of the item with the uri, made on first use. */
    MotionPhotoController motionPhotoController(Uri uri);

    /** Shows the items (uris) with the preview made for them (e.g. the music composer's background). */
    void updatePreviewParams(SelectionList previewParams, java.util.List<?> uris);

    /** What an app sharing to status through the API sent, or null when the composer was not opened that way. */
    StatusApiProvider getStatusApiProvider();
}
