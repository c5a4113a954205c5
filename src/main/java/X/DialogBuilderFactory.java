package X;

import android.content.Context;

/** Creates the program's alert dialog builders. */
public class DialogBuilderFactory {
    public static AlertDialogBuilder newBuilder(Context context) {
        // Each call makes a new builder; none are shared.
        return new AlertDialogBuilder(context);
    }
}
