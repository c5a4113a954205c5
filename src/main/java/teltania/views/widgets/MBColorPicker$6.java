/*
 * Callback given to the full color picker dialog: each picked color is passed back to the owning
 * picker, which saves it under its key and repaints its preview.
 */
package teltania.views.widgets;

import android.content.Context;

import teltania.views.widgets.picker.ColorPickerDialog;

class MBColorPicker$6 implements ColorPickerDialog.OnColorPickedListener {
    MBColorPicker owner;
    Context context;

    MBColorPicker$6(MBColorPicker owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onColorPicked(int color) {
        MBColorPicker.applyPickedColor(owner, color);
    }
}
