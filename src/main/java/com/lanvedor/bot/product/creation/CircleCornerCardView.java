/*
 * Card view that clips everything it draws, including its children, to a pill shape computed from
 * its current width and height on every draw.
 */
package com.lanvedor.bot.product.creation;

import X.JsonHelper;
import X.LayoutModeUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

public final class CircleCornerCardView extends CardView {
    public CircleCornerCardView(Context context) {
        super(context, null);
    }

    public CircleCornerCardView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public CircleCornerCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    // Clips the card to a rounded shape whose corner radius is half its height
    @Override
    public void draw(Canvas canvas) {
        // The rectangle spans the whole view, so a 300 by 80 card gets a 40 radius and fully round
        // ends.
        RectF rectF = LayoutModeUtils.rectOf(JsonHelper.widthOf(this), JsonHelper.heightOf(this));
        Path path = JsonHelper.newPath();
        path.addRoundRect(rectF, JsonHelper.half(getHeight()), JsonHelper.half(getHeight()), Path.Direction.CW);
        // Clipping before super.draw applies the shape to everything the card draws, including its
        // children.
        canvas.clipPath(path);
        super.draw(canvas);
    }
}
