/*
 * Handles the Delete button: it removes the picker's saved color key from the default shared
 * preferences asynchronously and closes the dialog. The preview keeps its current color; the white
 * fallback applies when the picker is next built.
 */
package teltania.views.widgets;

import android.app.AlertDialog;
import android.content.Context;
import android.preference.PreferenceManager;
import android.view.View;

class MBColorPicker$4 implements View.OnClickListener {
    MBColorPicker owner;
    Context context;
    AlertDialog dialog;

    MBColorPicker$4(MBColorPicker owner, Context context, AlertDialog dialog) {
        this.owner = owner;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .remove(MBColorPicker.keyOf(owner))
                .apply();
        dialog.dismiss();
    }
}
