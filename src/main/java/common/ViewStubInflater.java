package common;

import android.view.View;
import android.view.ViewStub;

/** Inflates a view stub with a chosen layout. */
public final class ViewStubInflater {
    private ViewStubInflater() {
    }

    /**
     * Each call sets the stub's layout and then replaces the stub with that layout.
     */
    public static View inflate(ViewStub stub, int layoutRes) {
        // The layout must be set before inflate, because inflate reads it.
        stub.setLayoutResource(layoutRes);
        // A stub inflates only once: after this it has left its parent, and inflating it again
        // throws.
        return stub.inflate();
    }
}
