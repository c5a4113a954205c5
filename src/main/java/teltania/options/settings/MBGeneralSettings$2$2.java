/*
 * OK-button listener of the shortcut dialog. It reads the colours from the one-element arrays that
 * the preview update keeps current, builds a 192-pixel round icon, and asks
 * MBGeneralSettings.createShortcut to pin it.
 */
package teltania.options.settings;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.Bitmap;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.widget.EditText;

class MBGeneralSettings$2$2 implements DialogInterface.OnClickListener {
    MBGeneralSettings$2$2(MBGeneralSettings$2 outer, Drawable drawable, int[] iconColor, int[] backgroundColor, EditText editText) {
        this.this$1 = outer;
        this.val$baseDrawable = drawable;
        this.val$iconColor = iconColor;
        this.val$backgroundColor = backgroundColor;
        this.val$label = editText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The icon in its colour on a disc of the background colour, pinned under the label.
        MBGeneralSettings settings = this$1.this$0;
        // The colours are read at click time, so the last slider positions count, not the ones
        // from when the dialog opened.
        Bitmap icon = settings.tintDrawableToBitmap(val$baseDrawable, val$iconColor[0]);
        Bitmap shortcut = settings.createShortcutBitmap(new BitmapDrawable(settings.getResources(), icon), val$backgroundColor[0], 192);
        String name = val$label.getText().toString().trim();
        // A blank or whitespace-only label falls back to the app's own label.
        settings.createShortcut(settings, shortcut, name.isEmpty() ? settings.getApplicationInfo().loadLabel(settings.getPackageManager()).toString() : name);
    }

    Drawable val$baseDrawable;
    int[] val$backgroundColor;
    int[] val$iconColor;
    EditText val$label;
    MBGeneralSettings$2 this$1;
}
