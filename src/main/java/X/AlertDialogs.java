package X;

import android.content.Context;

/** Creates the program's alert dialog builders. */
public final class AlertDialogs {
    private AlertDialogs() {
    }

    /** A new alert dialog builder for the given screen. */
    public static AlertDialogBuilder create(Context context) {
        return new AlertDialogBuilder(context);
    }

    /** A new alert dialog builder for the given host screen. */
    public static common.AlertBuilder newBuilder(FragmentHostContext host) {
        // The host is cast to Context; a host that is not a Context throws ClassCastException.
        return new common.AlertBuilder((Context) host);
    }
}
