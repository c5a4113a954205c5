/*
 * Click listener for a color picker row: it keeps the picker and context and, on each tap, opens
 * that picker's color options dialog.
 */
package teltania.views.widgets;

import android.content.Context;
import android.view.View;

class MBColorPicker$1 implements View.OnClickListener {
    MBColorPicker owner;
    Context context;

    MBColorPicker$1(MBColorPicker owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        MBColorPicker.openColorOptions(owner, context);
    }
}
