package X;

import android.app.Activity;

/** Tells the consent flow that a consent sheet was closed: each dismissal is published with its activity. */
public class ConsentSheetDismissHandler {
    /** The activities whose consent sheet was dismissed, as they happen. */
    public final FlowEmitter dismissals = new _1jU(common.BufferOverflow.DROP_OLDEST, 1, 0);

    public ConsentSheetDismissHandler() {
    }

    /**
     * This is called once per dismissal. The result of tryEmit is ignored, so a dismissal the flow
     * does not take is dropped.
     */
    public void onDismissed(Activity activity) {
        dismissals.tryEmit(activity);
    }
}
