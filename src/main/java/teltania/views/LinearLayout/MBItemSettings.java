package teltania.views.LinearLayout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Settings row holding an icon ImageView and a title TextView. No constructor calls init.
 */
public class MBItemSettings extends RelativeLayout {

    private ImageView iconImageView;
    private TextView titleLabel;

    public MBItemSettings(Context context) {
        super(context);
    }

    public MBItemSettings(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MBItemSettings(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    private void init(Context context, AttributeSet attrs) {


    }

    public void setIcon(Drawable icon) {

    }

    /**
     * Takes a plain String, not a string resource id.
     */
    public void setTitle(String title) {

    }


}
