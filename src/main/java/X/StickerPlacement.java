package X;

import android.graphics.PointF;

/** Where a sticker goes on the doodle: its centre (null for the middle), scale, rotation in degrees, and whether it is mirrored or locked. */
public final class StickerPlacement {
    public final PointF center;
    public final Float scale;
    public final int rotation;
    public final boolean mirrored;
    public final boolean locked;

    /**
     * center may be null for the middle; scale is an object, so it may be null.
     */
    public StickerPlacement(PointF center, Float scale, int rotation, boolean mirrored, boolean locked) {
        this.center = center;
        this.scale = scale;
        this.rotation = rotation;
        this.mirrored = mirrored;
        this.locked = locked;
    }
}
