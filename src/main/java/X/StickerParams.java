package X;

import android.graphics.PointF;

/** How a shape goes on the doodle: its centre (null for the middle), scale (null for its own size), rotation, whether its link can be opened, and whether the user may move it. */
public final class StickerParams {
    public final PointF center;
    public final Float scale;
    public final int rotation;
    /**
     * Whether the shape's link can be opened.
     */
    public final boolean linkSupported;
    public final boolean movable;

    /**
     * center and scale may be null; rotation is a whole number.
     */
    public StickerParams(PointF center, Float scale, int rotation, boolean linkSupported, boolean movable) {
        this.center = center;
        this.scale = scale;
        this.rotation = rotation;
        this.linkSupported = linkSupported;
        this.movable = movable;
    }
}
