/*
 * Vertical tile that stacks an icon image above a centred label, with setters that change the
 * icon, the text and both colours after construction. The setters write straight to the two child
 * views that init builds. The default colours are read from Colors once, at build time, and stay
 * until a setter replaces them.
 */
package teltania.views.LinearLayout;

import teltania.views.colors.Colors;
import android.view.Gravity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Row layout holding one ImageView for an icon and one TextView for text. Every constructor calls
 * init.
 */
public class MBBoxItem extends LinearLayout {

    /**
     * Added first in init, so it sits above the label in the vertical stack.
     */
    private ImageView iconImageView;
    private TextView iconTextView;

    public MBBoxItem(Context context) {
        super(context);
        init(context);
    }

    public MBBoxItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MBBoxItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    private void init(Context context) {
        // An icon over its label, centred.
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        iconImageView = new ImageView(context);
        iconTextView = new TextView(context);
        iconTextView.setGravity(Gravity.CENTER);
        addView(iconImageView);
        addView(iconTextView);
        // Tints the whole image with a colour filter; setIconColor later replaces this default.
        setIconColor(Colors.colorMainAccent());
        setTextColor(Colors.titleMain());
    }
    public void setIcon(Drawable icon) {
        iconImageView.setImageDrawable(icon);
    }
    public void setText(String text) {
        iconTextView.setText(text);
    }

    public void setIconColor(int color) {
        iconImageView.setColorFilter(color);
    }
    public void setTextColor(int color) {
        iconTextView.setTextColor(color);
    }

}
