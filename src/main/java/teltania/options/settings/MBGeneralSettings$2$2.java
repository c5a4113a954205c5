package teltania.options.settings;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.widget.EditText;

/**
 * The colour arrays are shared one-element holders, so the click reads the latest colours picked
 * rather than the values at construction.
 */
class MBGeneralSettings$2$2 implements DialogInterface.OnClickListener {
    MBGeneralSettings$2$2(MBGeneralSettings$2 outer, Drawable drawable, int[] iconColor, int[] backgroundColor, EditText editText) {
        this.this$1 = outer;
        this.val$baseDrawable = drawable;
        this.val$iconColor = iconColor;
        this.val$backgroundColor = backgroundColor;
        this.val$label = editText;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);

    Drawable val$baseDrawable;
    int[] val$backgroundColor;
    int[] val$iconColor;
    EditText val$label;
    MBGeneralSettings$2 this$1;
}
