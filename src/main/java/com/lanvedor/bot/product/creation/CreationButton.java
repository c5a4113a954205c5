package com.lanvedor.bot.product.creation;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

/** The main button of an AI creation step; while loading it shows an ellipsis and takes no taps. */
public class CreationButton extends MaterialButton {
    private CharSequence label;
    private boolean loading;

    public CreationButton(Context context) {
        super(context);
    }

    public CreationButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoading(boolean loading) {
        // Repeating the current state is ignored, so a second setLoading(true) cannot save the
        // ellipsis as the label.
        if (loading == this.loading) {
            return;
        }
        this.loading = loading;
        if (loading) {
            label = getText();
            setText("…");
        } else if (label != null) {
            setText(label);
        }
        setClickable(!loading);
    }

}
