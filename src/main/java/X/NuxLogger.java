package X;

import android.util.Log;

/** Logs the community onboarding (NUX) events: which step the user left from, and how. */
public class NuxLogger {
    private static final String TAG = "NuxLogger";

    /** The last event written, as "surface/action" (read by the flow's checks). */
    public volatile String lastEvent;

    /** Logs that the user took action on the NUX surface of the community (id and name may be null). */
    public void logNux(Integer communityId, String communityName, int action, int surface) {
        lastEvent = surface + "/" + action;
        Log.i(TAG, "community nux surface=" + surface + " action=" + action + " community=" + communityId
                + (communityName != null ? " named" : ""));
    }
}
