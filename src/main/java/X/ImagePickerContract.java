package X;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentListener;

/**
 * Content-receive rule of a text field that takes text only: pasted or dropped images are
 * dropped, the text part goes on to the field's default handling.
 */
public final class ImagePickerContract implements OnReceiveContentListener {
    @Override
    public ContentInfoCompat onReceiveContent(View view, ContentInfoCompat payload) {
        // first holds items with text; returning it discards the rest, and returns null when no
        // item has text.
        android.util.Pair<ContentInfoCompat, ContentInfoCompat> split = payload.partition(item -> item.getText() != null);
        return split.first;
    }
}
