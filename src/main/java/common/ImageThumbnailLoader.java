package common;

import android.content.Context;

/** The image side of the previews: its thumbnail loader. */
public final class ImageThumbnailLoader {
    public final ThumbnailLoader thumbnailLoader;

    public ImageThumbnailLoader(Context context) {
        // Each instance makes its own loader; none is shared.
        this.thumbnailLoader = new ThumbnailLoader(context);
    }
}
