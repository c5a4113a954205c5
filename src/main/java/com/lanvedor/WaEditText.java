/*
 * An AppCompatEditText that can take focus and ask for the soft keyboard in one call.
 */
package com.lanvedor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

/** The program's edit text (an AppCompatEditText). */
public class WaEditText extends androidx.appcompat.widget.AppCompatEditText {
    public WaEditText(Context context) {
        super(context);
    }

    public WaEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WaEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Focuses this field and opens the soft keyboard for it. */
    public void showKeyboard() {
        // Focus is requested first, because showSoftInput acts on the view that has focus.
        requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT marks the request as not made explicitly by the user, so the system
            // may decline it.
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
