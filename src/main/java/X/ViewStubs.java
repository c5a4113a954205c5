package X;

import android.view.View;
import android.view.ViewStub;

/** Inflating optional parts of a layout. */
public class ViewStubs {
    /** The stub's inflated view (a view already in place is returned as it is), or null. */
    public static View inflate(View stubOrView) {
        // Anything that is not a stub, null included, comes back as it is; a stub inflates only
        // once.
        if (stubOrView instanceof ViewStub) {
            return ((ViewStub) stubOrView).inflate();
        }
        return stubOrView;
    }
}
