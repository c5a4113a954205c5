package shared;

import X.ActivityComponent;
import X.MediaLoader;

/** Gives the gallery fragments their thumbnail loader (one for the app). */
public final class MediaLoaders {
    private MediaLoaders() {
    }

    public static MediaLoader createMediaLoader(ActivityComponent component) {
        // Every fragment gets the same app-wide loader; the component is not used for it.
        return MediaLoader.getInstance();
    }
}
