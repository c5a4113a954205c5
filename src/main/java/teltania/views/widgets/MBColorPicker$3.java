/*
 * Handles the Pick button: it opens the full color picker dialog first and then dismisses the
 * options dialog, so the chosen color arrives later through the picker's own callback.
 */
package teltania.views.widgets;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

class MBColorPicker$3 implements View.OnClickListener {
    MBColorPicker owner;
    Context context;
    AlertDialog dialog;

    MBColorPicker$3(MBColorPicker owner, Context context, AlertDialog dialog) {
        this.owner = owner;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        owner.showColorPickerDialog(context);
        dialog.dismiss();
    }
}
