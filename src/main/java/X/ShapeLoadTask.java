package X;

import android.widget.ImageView;

/**
 * One request to draw a shape sticker into an image view: the view, the cache key the view is
 * tagged with while the request is current, and whether the large footer size is wanted.
 */
public class ShapeLoadTask {
    public final ImageView view;
    public final Object key;
    public final boolean useLargeSize;

    public ShapeLoadTask(ImageView view, Object key, boolean useLargeSize) {
        this.view = view;
        this.key = key;
        this.useLargeSize = useLargeSize;
        view.setTag(key);
    }
}
