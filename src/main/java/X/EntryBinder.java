package X;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

/** Readies a text entry for chatting: one line of text that is sent with the keyboard's action. */
public final class EntryBinder {
    private EntryBinder() {
    }

    public static void bindEntry(EditText entry) {
        // The keyboard shows a send key; acting on it is left to an editor action listener.
        entry.setImeOptions(EditorInfo.IME_ACTION_SEND);
    }
}
