/*
 * Relative layout used as the box behind a toast, styled by a single call to
 * Colors.bgroundedsimple with the dialog background colour and the round100 corner value. It adds
 * no children and keeps no state of its own.
 */
package teltania.views.LinearLayout;

import teltania.views.colors.Colors;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class BackgroundToast extends RelativeLayout {

    public BackgroundToast(Context context) {
        super(context);
    }

    public BackgroundToast(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes();
    }

    public BackgroundToast(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }
    private void applyAttributes() {
        // A toast's box: the dialog colour, rounded.
        Colors.bgroundedsimple(this, Colors.DialogBG(), Colors.round100());
    }

}
