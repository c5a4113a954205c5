package X;

import com.lanvedor.mediacomposer.doodle.DoodleView;

/** Drives a composer page's doodle: adds stickers to its view. */
public class DoodleController {
    public final DoodleView doodleView;
    /** The page's root view, which is laid out before shapes go on the doodle. */
    public final android.view.View rootView;

    public DoodleController(DoodleView doodleView) {
        // When no separate root is given, the doodle view also serves as the root.
        this(doodleView, doodleView);
    }

    public DoodleController(DoodleView doodleView, android.view.View rootView) {
        this.doodleView = doodleView;
        this.rootView = rootView;
    }

    /** Puts the shape on the doodle as the params say. */
    public void addShapeWithParams(StickerParams params, android.graphics.drawable.Drawable shape) {
        // The last flag is the inverse of movable, so a shape that cannot move passes true.
        addSticker(new StickerPlacement(params.center, params.scale, params.rotation, false, !params.movable), shape);
    }

    /** Puts the sticker on the doodle where the placement says. */
    public void addSticker(StickerPlacement placement, android.graphics.drawable.Drawable sticker) {
        doodleView.addSticker(placement, sticker);
    }

    /** Puts the shape in the middle of the doodle at its own size. */
    public static void addShape(DoodleController controller, android.graphics.drawable.Drawable shape) {
        controller.addSticker(new StickerPlacement(null, 1f, 0, false, false), shape);
    }
    /** Places the shape on the doodle as the params say and tells the doodle's listener. */
    public void addShape(DoodleShapeParams params, ShapeResult shape) {
        // Order matters: params are applied before the shape enters the model, the listener hears
        // about it afterwards, and the redraw comes last.
        com.lanvedor.mediacomposer.doodle.DoodleView.applyShapeParams(doodleView, params, shape);
        doodleView.doodleModel.addShape(shape, params.select);
        doodleView.doodleListener.onShapeAdded(shape);
        // invalidate only schedules a redraw, so the shape appears on the next frame.
        doodleView.invalidate();
    }
}
