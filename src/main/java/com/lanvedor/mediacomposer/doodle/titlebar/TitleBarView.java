package com.lanvedor.mediacomposer.doodle.titlebar;

import X.ComposerEvent;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.util.function.Supplier;

/** A composer page's title bar: its title, with a swatch of the pen's colour while the user draws. */
public class TitleBarView extends TextView {
    /** Where the title is read from on each refresh. */
    public Supplier<CharSequence> titleSource;
    public ComposerEvent paintState;

    public TitleBarView(Context context) {
        this(context, null);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /** Shows the pen's colour beside the title while drawing; no swatch otherwise. */
    public void setPaintState(ComposerEvent event) {
        paintState = event;
        // A null event, or one that is not drawing, clears the swatch.
        if (event != null && event.drawing) {
            GradientDrawable swatch = new GradientDrawable();
            swatch.setShape(GradientDrawable.OVAL);
            swatch.setColor(event.color);
            // The swatch's diameter is the text size in pixels, so it matches the title's height.
            int size = Math.round(getTextSize());
            swatch.setSize(size, size);
            // The swatch is placed at the start of the text, at the size set just above.
            setCompoundDrawablesWithIntrinsicBounds(swatch, null, null, null);
        } else {
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    /** Shows the title its source gives now. */
    public static void refresh(TitleBarView view) {
        // With no source, the current text is left as it is.
        if (view.titleSource != null) {
            view.setText(view.titleSource.get());
        }
    }
}
