package teltania.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import teltania.views.colors.Colors;

/** A flat dialog button in the theme's accent colour on a rounded row background. */
public class MBDialogButton extends AppCompatTextView {
    public MBDialogButton(Context context) {
        this(context, null);
    }

    public MBDialogButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // Padding is in raw pixels.
        setPadding(0, 24, 0, 24);
        setTextColor(Colors.colorMainAccent());
        // Clickable, so it takes touches and shows the pressed state even before a listener is
        // set.
        setClickable(true);
        Colors.bgroundedsimple(this, Colors.rowBackground(), Colors.round100());
    }
}
