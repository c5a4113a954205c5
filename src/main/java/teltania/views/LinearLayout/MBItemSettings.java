/*
 * Settings row with a 24 dp icon at the start and a 16 sp title just after it, both vertically
 * centred, on a ripple background built from Colors.getCWA applied to the main accent colour and
 * 0.3f. The title comes from the mb_title XML attribute when the row is inflated, or from
 * setTitle. The icon is set only through setIcon.
 */
package teltania.views.LinearLayout;

import teltania.views.colors.Colors;
import android.view.Gravity;
import android.content.Context;
import android.content.res.TypedArray;

import com.pelnerio.R;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Settings row holding an icon ImageView and a title TextView. Every constructor calls init.
 */
public class MBItemSettings extends RelativeLayout {

    private ImageView iconImageView;
    private TextView titleLabel;

    public MBItemSettings(Context context) {
        super(context);
        init(context, null);
    }

    public MBItemSettings(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MBItemSettings(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }
    private void init(Context context, AttributeSet attrs) {
        // The icon at the start, the title beside it, on the row colour.
        iconImageView = new ImageView(context);
        // A generated id is needed because the title's END_OF rule refers to the icon by its id.
        iconImageView.setId(generateViewId());
        // 24 dp in pixels, rounded: at density 3 this is 72 px, and each start margin below is
        // half of that, 36 px.
        int size = Math.round(24 * context.getResources().getDisplayMetrics().density);
        LayoutParams iconParams = new LayoutParams(size, size);
        iconParams.addRule(CENTER_VERTICAL);
        iconParams.setMarginStart(size / 2);
        addView(iconImageView, iconParams);
        titleLabel = new TextView(context);
        // Plain setTextSize uses sp units, so the title follows the user's font scale.
        titleLabel.setTextSize(16);
        titleLabel.setTextColor(Colors.titleMain());
        titleLabel.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_VERTICAL);
        titleParams.addRule(END_OF, iconImageView.getId());
        titleParams.setMarginStart(size / 2);
        addView(titleLabel, titleParams);
        Colors.bgRippleColor(this, Colors.getCWA(Colors.colorMainAccent(), 0.3f));
        // attrs is null when the row is built in code, so the XML title is read only for inflated
        // rows.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MBItemSettings);
            // getString gives null when mb_title is not set.
            setTitle(a.getString(R.styleable.MBItemSettings_mb_title));
            // recycle returns the TypedArray to the system for reuse, so it has to come after the
            // last read.
            a.recycle();
        }
    }
    public void setIcon(Drawable icon) {
        iconImageView.setImageDrawable(icon);
    }

    public void setTitle(String title) {
        titleLabel.setText(title);
    }


}
