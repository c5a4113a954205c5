package X;

import android.content.Context;
import android.content.res.Resources;

/** Looks up the app's strings by resource id, for view models that hold no context. */
public class StringResolver {
    private final Resources resources;

    public StringResolver(Context context) {
        // Only the Resources are kept; the context itself is not stored.
        this.resources = context.getResources();
    }

    public String getString(int id) {
        return resources.getString(id);
    }

    /** The default action n of a dialog button: it closes the dialog (callers bind the real action to the button itself). */
    public static android.content.DialogInterface.OnClickListener listener(int n) {
        // Every n gives the same listener: it dismisses the dialog that was clicked.
        return (dialog, which) -> dialog.dismiss();
    }
}
