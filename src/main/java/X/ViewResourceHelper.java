package X;

import android.content.res.Resources;
import android.view.View;

/** The resources a view draws with. */
public final class ViewResourceHelper {
    private ViewResourceHelper() {
    }

    public static Resources resourcesOf(View view) {
        // These are the view's own resources, taken from its context.
        return view.getResources();
    }
}
