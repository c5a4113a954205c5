package X;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

/** A container's root view; once it has a keyboard mode, its keyboard animations reach the mode's callbacks. */
public class KeyboardHostView extends FrameLayout {
    /** Null until set: the keyboard detector needs one. */
    public KeyboardMode keyboardMode;

    public KeyboardHostView(Context context) {
        super(context);
    }

    public void setKeyboardMode(KeyboardMode mode) {
        keyboardMode = mode;
        // A null mode removes the callback. A view holds only one insets animation callback, so a
        // new mode replaces the old one.
        ViewCompat.setWindowInsetsAnimationCallback(this, mode != null ? mode.callbackRegistry : null);
    }
}
