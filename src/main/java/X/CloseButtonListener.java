/*
 * Each tap calls the host's onCloseClicked, and index plays no part. A host that is not an
 * AgeInputHost throws ClassCastException on tap.
 */
package X;

import android.view.View;

/** The close button of an age collection screen. */
public final class CloseButtonListener implements View.OnClickListener {
    private final Object host;
    private final int index;

    public CloseButtonListener(Object host, int index) {
        this.host = host;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        ((AgeInputHost) host).onCloseClicked();
    }
}
