/*
 * Attaches a text watcher that, after each edit, parses the field as an int and passes it with the
 * caller's tag to the host, which must be an AgeInputHost.
 */
package X;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

/** Hands what is typed in an age collection screen's date field (tag 1 year, 2 day) to the screen. */
public final class InputBinder {
    private InputBinder() {
    }

    public static void bind(TextView view, Object host, int tag) {
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int value;
                try {
                    // Empty, blank, non-numeric or out-of-int-range text becomes 0, so " 42 "
                    // gives 42 while "4a" and " " give 0.
                    value = s.length() == 0 ? 0 : Integer.parseInt(s.toString().trim());
                } catch (NumberFormatException e) {
                    value = 0;
                }
                ((AgeInputHost) host).onAgeInput(tag, value);
            }
        });
    }
}
