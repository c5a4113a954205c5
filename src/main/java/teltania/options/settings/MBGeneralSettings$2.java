package teltania.options.settings;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;

class MBGeneralSettings$2 implements View.OnClickListener {
    MBGeneralSettings$2(MBGeneralSettings settings) {
        this.this$0 = settings;
    }

    @Override
    public native void onClick(View v);

    static native void _lambda$onClick$1(Runnable updateColorPreview, RadioGroup group, int checkedId);

    void _lambda$onClick$0$teltania_options_settings_MBGeneralSettings$2(
            SeekBar redBar, SeekBar greenBar, SeekBar blueBar,
            RadioButton setIconColor, int[] iconColor,
            Drawable preview, ImageView iconPreview,
            int[] backgroundColor, RadioButton setBackgroundColor
    ) {
        // Each bar's progress supplies one channel, and the result is fully opaque. Example: 255,
        // 128 and 0 give 0xFFFF8000.
        int newColor = Color.rgb(redBar.getProgress(), greenBar.getProgress(), blueBar.getProgress());
        // The icon branch wins when both radio buttons are checked; when neither is checked,
        // nothing changes.
        if (setIconColor.isChecked()) {
            // Writing through the one-element array makes the value visible to every holder of
            // that array.
            iconColor[0] = newColor;
            Bitmap previewBitmap = this$0.tintDrawableToBitmap(preview, newColor);
            iconPreview.setImageBitmap(previewBitmap);
            // Keeps the preview background at the stored colour while the icon is retinted.
            iconPreview.setBackgroundColor(backgroundColor[0]);
        }
        else if (setBackgroundColor.isChecked()) {
            // Only the background changes here; the icon bitmap keeps its last tint.
            backgroundColor[0] = newColor;
            iconPreview.setBackgroundColor(newColor);
        }
    }

    MBGeneralSettings this$0;
}
