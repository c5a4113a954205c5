/*
 * Copies the picker's saved color to the clipboard as an RGB hex string when the dialog message is
 * tapped, then closes the dialog.
 */
package teltania.views.widgets;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.preference.PreferenceManager;
import android.view.View;

class MBColorPicker$5 implements View.OnClickListener {
    MBColorPicker owner;
    Context context;
    AlertDialog dialog;

    MBColorPicker$5(MBColorPicker owner, AlertDialog dialog, Context context) {
        this.owner = owner;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // A missing key reads as 0, so with no saved color the copied text is #000000.
        int color = PreferenceManager.getDefaultSharedPreferences(context)
                .getInt(MBColorPicker.keyOf(owner), 0);
        // Masking drops the alpha byte before formatting: 0xFF3366CC becomes 0x3366CC and is
        // written as #3366CC, always six upper-case digits.
        String hexColor = String.format("#%06X", (0xFFFFFF & color)); // Convert int to hex
        ClipData clip = ClipData.newPlainText("HEX Color", hexColor);
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // getSystemService may return null; the clip is then skipped but the dialog still closes.
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
        }
        dialog.dismiss();
    }
}
