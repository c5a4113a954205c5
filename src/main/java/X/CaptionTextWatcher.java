/*
 * Forwards each finished edit of a caption field to a CaptionCallback. Only afterTextChanged
 * reports, so each edit reaches the callback once, after the text has changed.
 */
package X;

import android.text.Editable;
import android.text.TextWatcher;

/** Passes each change of the caption's text to the composer (kind 2: the caption entry). */
public final class CaptionTextWatcher implements TextWatcher {
    private final CaptionCallback callback;
    private final Object captionView;
    private final int kind;

    public CaptionTextWatcher(CaptionCallback callback, Object captionView, int kind) {
        this.callback = callback;
        this.captionView = captionView;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Hands over the live Editable rather than a copy, so a callback that keeps it also sees
        // later edits.
        callback.onCaptionChanged(s);
    }
}
