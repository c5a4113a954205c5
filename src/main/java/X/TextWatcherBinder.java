package X;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/** Runs action n of the owner (see {@link OwnerActions}) with the text after each edit of a field. */
public final class TextWatcherBinder {
    private TextWatcherBinder() {
    }

    public static void bind(EditText editText, Object owner, int n) {
        // Each bind adds another listener; binding the same field twice runs the action twice per
        // edit.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                // Runs after every change, including ones setText makes, so the action must not
                // assume the user typed.
                OwnerActions.run(owner, n, text);
            }
        });
    }
}
