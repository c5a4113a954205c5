/*
 * An image button for thumbnails that forwards each of the three standard view constructors
 * unchanged to WaImageButton and adds no behaviour of its own.
 */
package com.lanvedor.components.button;

import android.content.Context;
import android.util.AttributeSet;

import com.lanvedor.WaImageButton;

/** A tappable photo thumbnail (a contact's or a character's picture). */
public class ThumbnailButton extends WaImageButton {
    public ThumbnailButton(Context context) {
        super(context);
    }

    public ThumbnailButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThumbnailButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
