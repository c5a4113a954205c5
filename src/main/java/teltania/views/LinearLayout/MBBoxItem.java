package teltania.views.LinearLayout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Row layout holding one ImageView for an icon and one TextView for text. No constructor calls
 * init.
 */
public class MBBoxItem extends LinearLayout {

    private ImageView iconImageView;
    private TextView iconTextView;

    public MBBoxItem(Context context) {
        super(context);
    }

    public MBBoxItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MBBoxItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void init(Context context) {

    }

    public void setIcon(Drawable icon) {

    }

    public void setText(String text) {

    }

    /**
     * Color arguments here and in setTextColor are plain int color values, not resource ids.
     */
    public void setIconColor(int color) {

    }

    public void setTextColor(int color) {

    }

}
