package common;

import android.content.Context;

/** Where the previews read their sizes from: the app's resources. */
public final class PreviewDimensions {
    public final Context context;

    /**
     * Sizes are read from this context's resources, so its configuration applies.
     */
    public PreviewDimensions(Context context) {
        this.context = context;
    }
}
