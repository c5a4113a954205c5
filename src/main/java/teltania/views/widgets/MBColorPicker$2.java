/*
 * Handles the Random button of the options dialog. The color is fixed when the dialog is built, so
 * every tap within one dialog applies the same color. Each tap saves it, repaints the preview and
 * then closes the dialog.
 */
package teltania.views.widgets;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

class MBColorPicker$2 implements View.OnClickListener {
    MBColorPicker owner;
    int color;
    Context context;
    AlertDialog dialog;

    MBColorPicker$2(MBColorPicker owner, int color, Context context, AlertDialog dialog) {
        this.owner = owner;
        this.color = color;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        MBColorPicker.applyPickedColor(owner, color);
        dialog.dismiss();
    }
}
