package common;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

/**
 * A popup over a preview screen, kept in place by a layout listener on its anchor and typed into
 * with the keyboard controller; the screen dismisses it (removing the listener) when it closes.
 */
public final class PreviewPopup {
    public final View anchorView;
    public final PopupWindow window;
    public final KeyboardController keyboardController;
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public PreviewPopup(View anchorView, PopupWindow window) {
        this.anchorView = anchorView;
        this.window = window;
        this.keyboardController = new KeyboardController(window.getContentView());
        this.layoutListener = () -> {
            // Only a showing popup is moved; a hidden one is left where it was.
            if (window.isShowing()) {
                // Keeps the popup's current size and places it again at the anchor after every
                // layout pass.
                window.update(anchorView, window.getWidth(), window.getHeight());
            }
        };
        anchorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }
}
