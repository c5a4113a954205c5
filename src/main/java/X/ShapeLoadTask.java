package X;

import android.widget.ImageView;

/**
 * One request to draw a shape sticker into an image view: the view, the cache key the view is
 * tagged with while the request is current, the shape's render data, and whether the large
 * footer size is wanted.
 */
public class ShapeLoadTask {
    public final ImageView view;
    public final ShapeCacheKey key;
    public final ShapeResult shapeRenderData;
    public final boolean useLargeSize;

    public ShapeLoadTask(ImageView view, ShapeCacheKey key, ShapeResult shapeRenderData, boolean useLargeSize) {
        this.view = view;
        this.key = key;
        this.shapeRenderData = shapeRenderData;
        this.useLargeSize = useLargeSize;
        // Tagging here makes this task the view's current one; a later task for the same view
        // replaces the tag, so an earlier result can tell it is stale.
        view.setTag(key);
    }
}
