/*
 * Centred back-arrow button that finishes the activity hosting it when tapped. The arrow is
 * AppCompat's back icon, tinted with the colour Colors.mbsetColor derives from the toolbar
 * background colour.
 */
package teltania.views.LinearLayout;

import teltania.views.colors.Colors;
import android.widget.ImageView;
import android.view.Gravity;
import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class NavExit extends LinearLayout {

    public NavExit(Context context) {
        super(context);
    }

    public NavExit(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public NavExit(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyAttributes(context, attrs);
    }
    private void applyAttributes(Context context, AttributeSet attrs) {
        // A back arrow in the toolbar's text colour; a tap closes the screen it is on.
        setGravity(Gravity.CENTER);
        ImageView arrow = new ImageView(context);
        arrow.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        arrow.setColorFilter(Colors.mbsetColor(Colors.toolbarBackground()));
        addView(arrow);
        setOnClickListener(v -> {
            Context c = getContext();
            // The view's context may be a wrapper around the activity, such as a themed context,
            // so base contexts are unwrapped until an Activity turns up.
            while (c instanceof ContextWrapper && !(c instanceof Activity)) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            // When no Activity is reached, as with an application context, the tap does nothing.
            if (c instanceof Activity) {
                ((Activity) c).finish();
            }
        });
    }

}
