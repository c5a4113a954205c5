/*
 * Stacks a full-width button and a centred spinner in one frame. The spinner starts hidden, and
 * taps on the inner button are forwarded to clickListener. The variant and action fields are only
 * stored by their setters.
 */
package com.lanvedor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import shared.ButtonAction;
import shared.ButtonVariant;

/**
 * A button that can show a spinner in place of its text while its action runs; taps go to
 * clickListener.
 */
public class WaButtonWithLoader extends FrameLayout {
    public final Button button;
    public final ProgressBar loader;
    public ButtonVariant variant = ButtonVariant.FILLED;
    public ButtonAction action = ButtonAction.XMDS;

    /** Runs on each tap of the button. */
    public View.OnClickListener clickListener;

    public WaButtonWithLoader(Context context) {
        this(context, null);
    }

    public WaButtonWithLoader(Context context, AttributeSet attrs) {
        super(context, attrs);
        button = new Button(context);
        addView(button, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        loader = new ProgressBar(context);
        // GONE keeps the spinner out of layout, so at first only the button's text shows.
        loader.setVisibility(GONE);
        addView(loader, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // The lambda reads clickListener at tap time, so a listener set after construction still
        // gets taps. With none set, taps do nothing.
        button.setOnClickListener(view -> {
            if (clickListener != null) {
                // Passes this layout rather than the inner Button, so the listener sees the
                // wrapper as the clicked view.
                clickListener.onClick(this);
            }
        });
    }

    public void setVariant(ButtonVariant variant) {
        this.variant = variant;
    }

    public void setAction(ButtonAction action) {
        this.action = action;
    }

    public void setButtonText(int resId) {
        button.setText(resId);
    }
}
