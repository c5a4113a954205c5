package X;

import android.graphics.RectF;

/** Where a shape goes on the doodle when it is added: its box (null: the middle), scale, rotation and flags. */
public class DoodleShapeParams {
    public final RectF box;
    public final float scale;
    public final int rotation;
    public final boolean mirrored;
    /** Whether the shape becomes the selected one once added. */
    public final boolean select;

    /**
     * Values are stored as given, with no checks or copies, so a later change to the RectF shows
     * here.
     */
    public DoodleShapeParams(RectF box, float scale, int rotation, boolean mirrored, boolean select) {
        this.box = box;
        this.scale = scale;
        this.rotation = rotation;
        this.mirrored = mirrored;
        this.select = select;
    }
}
