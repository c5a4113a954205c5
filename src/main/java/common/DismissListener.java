package common;

import android.app.Activity;
import android.content.DialogInterface;

import X.FragmentHostContext;

/** A dialog dismiss listener that runs the host screen's action given by index. */
public final class DismissListener implements DialogInterface.OnDismissListener {
    private final FragmentHostContext host;
    private final int action;

    public DismissListener(FragmentHostContext host, int action) {
        this.host = host;
        this.action = action;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Only action 0 is defined, and any other index throws on the first dismiss.
        switch (action) {
            case 0:
                // The dialog was the screen's only purpose: closing it closes the screen.
                ((Activity) host).finish();
                break;
            default:
                throw new IllegalStateException("no dismiss action " + action);
        }
    }
}
