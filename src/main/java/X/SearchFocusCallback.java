/*
 * Each time the field gains focus, onFocusChange asks the picker activity's input method manager
 * to show the soft keyboard for that field; losing focus does nothing.
 */
package X;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Opens the keyboard for a picker's search field when the field takes the focus. */
public final class SearchFocusCallback implements View.OnFocusChangeListener {
    private final Activity picker;

    public SearchFocusCallback(Activity picker) {
        this.picker = picker;
    }

    @Override
    public void onFocusChange(View field, boolean hasFocus) {
        if (hasFocus) {
            InputMethodManager keyboard = (InputMethodManager) picker.getSystemService(Context.INPUT_METHOD_SERVICE);
            // If the service lookup returns null, the request is skipped instead of throwing.
            if (keyboard != null) {
                keyboard.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }
}
