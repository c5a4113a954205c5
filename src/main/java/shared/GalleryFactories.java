package shared;

import X.ActivityComponent;
import X.DisplayConfig;

import android.os.Handler;
import android.os.Looper;

/** Makes the gallery fragments' injected helpers from their activity's node of the graph. */
public final class GalleryFactories {
    private GalleryFactories() {
    }

    /** The system services the gallery's sections use, from the activity's context. */
    public static DisplayConfig createSectionLoader(ActivityComponent component) {
        // Built from the activity, not the application, so the services follow the activity's
        // context.
        return new DisplayConfig(component.activity);
    }

    /** A handler on the main thread. */
    public static Handler createHandler(ActivityComponent component) {
        // The handler is always on the main thread, whatever thread calls this.
        return new Handler(Looper.getMainLooper());
    }
}
