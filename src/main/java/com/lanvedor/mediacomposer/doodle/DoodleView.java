package com.lanvedor.mediacomposer.doodle;

import X.DoodleDimensions;
import X.DoodleLayers;
import X.StickerPlacement;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/** The layer drawn over a composer page: its stickers, each where and at the size its placement gave. */
public class DoodleView extends View {
    public final DoodleLayers doodleLayers = new DoodleLayers();
    public final DoodleDimensions dimensions = new DoodleDimensions();

    public DoodleView(Context context) {
        super(context);
    }

    public DoodleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        dimensions.width = width;
        dimensions.height = height;
        // Stays null until the first layout; each size change sets a new rectangle covering the
        // whole view.
        canvasState.bounds = new android.graphics.RectF(0, 0, width, height);
    }

    /** Adds the sticker on top, centred where the placement says (the middle when it says nowhere), at its scale. */
    public void addSticker(StickerPlacement placement, Drawable sticker) {
        // A null scale means 1. Example: a 40x20 sticker at scale 1.5 gets bounds of 60x30.
        float scale = placement.scale == null ? 1f : placement.scale;
        int width = Math.round(sticker.getIntrinsicWidth() * scale);
        int height = Math.round(sticker.getIntrinsicHeight() * scale);
        // With no centre given, the view's middle is used, which depends on onSizeChanged having
        // run.
        float centerX = placement.center != null ? placement.center.x : dimensions.width / 2f;
        float centerY = placement.center != null ? placement.center.y : dimensions.height / 2f;
        // Example: centre (100, 50) and size 60x30 give left 70 and top 35, so the bounds are (70,
        // 35)-(130, 65).
        int left = Math.round(centerX - width / 2f);
        int top = Math.round(centerY - height / 2f);
        sticker.setBounds(left, top, left + width, top + height);
        // The callback lets the sticker ask this view to redraw. That works only because
        // verifyDrawable accepts drawables held in doodleLayers.items.
        sticker.setCallback(this);
        doodleLayers.items.add(sticker);
        // Keyed by the drawable itself. A null rotation is stored as given, and onDraw treats it
        // as no rotation.
        rotations.put(sticker, placement.rotation);
        invalidate();
    }

    private final java.util.Map<Drawable, Integer> rotations = new java.util.HashMap<>();

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return doodleLayers.items.contains(who) || super.verifyDrawable(who);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Object item : doodleLayers.items) {
            if (item instanceof Drawable) {
                Drawable drawable = (Drawable) item;
                Integer rotation = rotations.get(drawable);
                // Each sticker is drawn between its own save and restore, so its rotation never
                // carries over to the next sticker or to the shapes.
                int save = canvas.save();
                if (rotation != null && rotation != 0) {
                    // Rotates in degrees about the sticker's own centre, so the sticker turns in
                    // place.
                    canvas.rotate(rotation, drawable.getBounds().exactCenterX(), drawable.getBounds().exactCenterY());
                }
                drawable.draw(canvas);
                canvas.restoreToCount(save);
            }
        }
        // Shapes are drawn after all stickers, so they always appear above them.
        for (X.ShapeResult shape : doodleModel.shapes) {
            shape.draw(canvas);
        }
    }
    /** The shapes drawn on the doodle (music stickers and the like) and its undo history. */
    public final X.DoodleModel doodleModel = new X.DoodleModel();
    public final CanvasState canvasState = new CanvasState();
    public final GestureState gestureState = new GestureState();
    /** Told of each shape put on the doodle; by default the new shape becomes the selected one. */
    public DoodleListener doodleListener = shape -> doodleModel.selectedShape = shape;

    /**
     * Sizes the shape as the params say: its box (the middle quarter of the doodle when none),
     * scaled about its centre.
     */
    public static void applyShapeParams(DoodleView view, X.DoodleShapeParams params, X.ShapeResult shape) {
        android.graphics.RectF box = params.box;
        if (box == null) {
            float width = view.dimensions.width, height = view.dimensions.height;
            // Example: on an 800x600 doodle the default box is (300, 225)-(500, 375).
            box = new android.graphics.RectF(width * 3 / 8f, height * 3 / 8f, width * 5 / 8f, height * 5 / 8f);
        }
        // The centre is kept while the size is scaled. Example: a 200x150 box at scale 0.5 becomes
        // 100x75 about the same centre.
        float halfWidth = box.width() * params.scale / 2f, halfHeight = box.height() * params.scale / 2f;
        shape.setBounds(new android.graphics.RectF(), box.centerX() - halfWidth, box.centerY() - halfHeight,
                box.centerX() + halfWidth, box.centerY() + halfHeight);
    }

    /** The doodle's drawing area, null until it is laid out. */
    public static class CanvasState {
        public android.graphics.RectF bounds;
    }

    /** Whether a touch gesture (move, pinch) is under way on a shape. */
    public static class GestureState {
        public boolean active;
    }

    /** Hears of shapes put on the doodle. */
    public interface DoodleListener {
        void onShapeAdded(X.ShapeResult shape);
    }
}
