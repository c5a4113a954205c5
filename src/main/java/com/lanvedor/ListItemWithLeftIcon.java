/*
 * Builds a horizontal, vertically centred row in code from a layout's attributes: the constructor
 * creates the icon and title views, reads android:src and android:text from the XML attributes,
 * then adds the icon at its natural size and lets the title take the remaining width.
 */
package com.lanvedor;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

/** A list row with an icon on its left and a title: the layout's android:src and android:text. */
public class ListItemWithLeftIcon extends LinearLayout {
    public final ImageView iconView;
    public final WaTextView titleView;

    public ListItemWithLeftIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        iconView = new ImageView(context);
        titleView = new WaTextView(context);
        // Index 0 is src and index 1 is text, in this array's order; a missing attribute gives a
        // null drawable or null text.
        TypedArray values = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.src, android.R.attr.text});
        iconView.setImageDrawable(values.getDrawable(0));
        titleView.setText(values.getText(1));
        values.recycle();
        addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Zero width with weight 1 makes the title fill whatever width the icon leaves.
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }
}
