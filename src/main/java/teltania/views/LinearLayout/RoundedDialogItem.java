/*
 * Linear layout for an item inside a dialog, styled by Colors.bgroundedsimple with the dialog
 * background colour and the round100 corner value. It adds no children and keeps no state, so its
 * content and layout come from XML.
 */
package teltania.views.LinearLayout;

import teltania.views.colors.Colors;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RoundedDialogItem extends LinearLayout {


    public RoundedDialogItem(Context context) {
        super(context);
    }

    public RoundedDialogItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public RoundedDialogItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyAttributes(context, attrs);
    }
    private void applyAttributes(Context context, AttributeSet attrs) {
        // A rounded item in the dialog colour.
        Colors.bgroundedsimple(this, Colors.DialogBG(), Colors.round100());
    }
}
