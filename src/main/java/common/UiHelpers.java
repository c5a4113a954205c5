package common;

import android.view.View;

import java.util.Iterator;

import com.lanvedor.TextEmojiLabel;

import X.ViewFinder;

/** Small UI helpers: label text, view lookup, iteration. */
public final class UiHelpers {
    private UiHelpers() {
    }

    /** Sets the label's text. */
    public static void setLabelText(TextEmojiLabel label, String text) {
        label.setText(text);
    }

    /** The view with the given id under root; fails when there is none. */
    public static View findView(View root, int id) {
        return ViewFinder.requireViewById(root, id);
    }

    /** The iterator's next element. */
    public static Object nextOf(Iterator<?> iterator) {
        return iterator.next();
    }
}
