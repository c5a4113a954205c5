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
    }

    /** Adds the sticker on top, centred where the placement says (the middle when it says nowhere), at its scale. */
    public void addSticker(StickerPlacement placement, Drawable sticker) {
        float scale = placement.scale == null ? 1f : placement.scale;
        int width = Math.round(sticker.getIntrinsicWidth() * scale);
        int height = Math.round(sticker.getIntrinsicHeight() * scale);
        float centerX = placement.center != null ? placement.center.x : dimensions.width / 2f;
        float centerY = placement.center != null ? placement.center.y : dimensions.height / 2f;
        int left = Math.round(centerX - width / 2f);
        int top = Math.round(centerY - height / 2f);
        sticker.setBounds(left, top, left + width, top + height);
        sticker.setCallback(this);
        doodleLayers.items.add(sticker);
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
                int save = canvas.save();
                if (rotation != null && rotation != 0) {
                    canvas.rotate(rotation, drawable.getBounds().exactCenterX(), drawable.getBounds().exactCenterY());
                }
                drawable.draw(canvas);
                canvas.restoreToCount(save);
            }
        }
    }
}
