/*
 * Text view that sizes and draws its text by the glyph bounds the paint reports rather than by
 * normal line metrics. onMeasure caches the text and its bounds in textStr and textBounds, and
 * draw uses both. draw therefore depends on a measure pass having run first, and throws if textStr
 * is still unset.
 */
package com.lanvedor.calling.ui.dialer;

import X.FragmentResourceHelper;
import X.JsonHelper;
import X.KotlinHelpers;
import X.LayoutModeUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.lanvedor.WaTextView;

public final class DialpadKeyTextView extends WaTextView {
    public String textStr;
    /**
     * Filled by onMeasure with the text's tight bounds relative to the baseline origin.
     */
    public final Rect textBounds = JsonHelper.newRect();

    public DialpadKeyTextView(Context context) {
        this(context, null);
        KotlinHelpers.checkParameter(context, 1);
    }

    public DialpadKeyTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        KotlinHelpers.checkParameter(context, 1);
    }

    public DialpadKeyTextView(Context context, AttributeSet attributeSet, int i) {
        this(context, FragmentResourceHelper.attrsOrNull(attributeSet, i));
    }

    // Draws the text tightly at the measured glyph bounds instead of the usual line box.
    @Override
    public void draw(Canvas canvas) {
        KotlinHelpers.checkParameter(canvas, 0);
        getPaint().setColor(getCurrentTextColor());
        String str = this.textStr;
        if (str == null) {
            KotlinHelpers.throwUninitialized("textStr");
            throw null;
        }
        Rect rect = this.textBounds;
        // Offsetting by -left and -top moves the bounds' top-left corner to the view origin. For
        // example, bounds with top -30 and left 2 put the baseline at y 30 and x -2.
        canvas.drawText(str, -(float) rect.left, -(float) rect.top, getPaint());
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Re-read on every measure so draw uses the text as of the latest layout.
        this.textStr = LayoutModeUtils.textOf(this);
        Paint paint = getPaint();
        String str = this.textStr;
        if (str == null) {
            KotlinHelpers.throwUninitialized("textStr");
            throw null;
        }
        paint.getTextBounds(str, 0, str.length(), this.textBounds);
        // resolveSize honors the parent's spec. For example, bounds of 40 by 28 under an exact
        // width spec of 50 measure 50 wide.
        setMeasuredDimension(View.resolveSize(this.textBounds.width(), widthMeasureSpec), View.resolveSize(this.textBounds.height(), heightMeasureSpec));
    }
}
