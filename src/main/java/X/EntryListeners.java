package X;

import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/** Wires a text entry's keyboard actions to its owner. */
public final class EntryListeners {
    private EntryListeners() {}

    /** Kind 5 (the caption): the keyboard's send or done action ends the caption. */
    public static void attach(TextView entry, CaptionCallback callback, int kind) {
        // kind is not read here; every kind gets the same listener.
        entry.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE) {
                callback.onCaptionDone();
                // Returning true consumes the action so nothing else handles it; other actions
                // fall through with false.
                return true;
            }
            return false;
        });
    }
}
