package X;

import android.content.Context;

/** The context a screen builds its alert dialogs in (the screen itself, with its theme). */
public class DialogContext {
    public final Context context;

    public DialogContext(Context context) {
        // Holding an activity here keeps it reachable for as long as this object is.
        this.context = context;
    }
}
