package X;

import android.view.View;

import androidx.core.app.ActivityOptionsCompat;

/** Builds the animations that screens and menus open with, growing out of the view tapped. */
public class TransitionHelper {
    private static TransitionHelper instance;

    /**
     * Created lazily on first call; synchronized so all threads share one instance.
     */
    public static synchronized TransitionHelper getInstance() {
        if (instance == null) {
            instance = new TransitionHelper();
        }
        return instance;
    }

    /** An opening animation that scales up from view's bounds. */
    public static ActivityOptionsCompat fromView(View view) {
        // Scales from the view's own size at its top-left corner; a view not laid out yet has zero
        // size.
        return ActivityOptionsCompat.makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight());
    }
}
