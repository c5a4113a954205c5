/*
 * Builds its four children in code and stacks them vertically, with the content area taking
 * whatever height the others leave. Both buttons start hidden, and each appears the first time its
 * text is set; nothing here hides a button again.
 */
package com.lanvedor.wds.components.textlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The design system's text screen layout: a headline, a content area and a primary and a
 * secondary button, stacked top to bottom.
 */
public class WDSTextLayout extends LinearLayout {
    public final TextView headline;
    public final FrameLayout content;
    public final Button primaryButton;
    public final Button secondaryButton;

    public WDSTextLayout(Context context) {
        this(context, null);
    }

    public WDSTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        headline = new TextView(context);
        content = new FrameLayout(context);
        primaryButton = new Button(context);
        secondaryButton = new Button(context);
        addView(headline, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Height 0 with weight 1 makes the content frame fill the space between headline and
        // buttons, pushing the buttons to the bottom.
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(primaryButton, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(secondaryButton, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // GONE rather than INVISIBLE, so an unused button takes no space until its text setter
        // shows it.
        primaryButton.setVisibility(GONE);
        secondaryButton.setVisibility(GONE);
    }

    public void setHeadlineText(CharSequence text) {
        headline.setText(text);
    }

    /** Puts view in the content area, in place of what was there. */
    public void setContent(View view) {
        // Clearing first keeps at most one child in the frame; adding a view that still has
        // another parent would throw.
        content.removeAllViews();
        content.addView(view);
    }

    public void setPrimaryButtonText(CharSequence text) {
        primaryButton.setText(text);
        // Visibility follows the call, not the text, so even empty text shows the button.
        primaryButton.setVisibility(VISIBLE);
    }

    public void setPrimaryButtonClickListener(View.OnClickListener listener) {
        primaryButton.setOnClickListener(listener);
    }

    public void setSecondaryButtonText(CharSequence text) {
        secondaryButton.setText(text);
        secondaryButton.setVisibility(VISIBLE);
    }

    public void setSecondaryButtonClickListener(View.OnClickListener listener) {
        secondaryButton.setOnClickListener(listener);
    }
}
