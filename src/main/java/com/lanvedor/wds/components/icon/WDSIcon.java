package com.lanvedor.wds.components.icon;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import X.IconSize;

/** The design system's icon: a drawable shown square at one of the {@link IconSize}s. */
public class WDSIcon extends ImageView {
    public WDSIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FIT_CENTER keeps the drawable's aspect ratio inside the square.
        setScaleType(ScaleType.FIT_CENTER);
    }

    /** Sizes the icon. */
    public void setSize(IconSize size) {
        // Converts dp to pixels and rounds: 24 dp at density 2.75 gives 66 px, used for both width
        // and height.
        int px = Math.round(size.dp * getResources().getDisplayMetrics().density);
        setLayoutParams(new ViewGroup.LayoutParams(px, px));
    }

    /** Shows the drawable. */
    public void setIcon(Drawable icon) {
        setImageDrawable(icon);
    }
}
