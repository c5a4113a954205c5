/*
 * Builds and shows the home-shortcut dialog. It holds an icon preview, a radio choice between icon
 * colour and background colour, three 0–255 bars for red, green and blue, and a label field. The
 * chosen colours live in one-element arrays, so the preview runnable and the OK listener
 * MBGeneralSettings$2$2 share them. Every bar change and every radio change reruns the preview
 * update, which writes the bars' colour into whichever target is checked.
 */
package teltania.options.settings;

import android.widget.LinearLayout;
import android.widget.EditText;
import android.app.AlertDialog;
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
    public void onClick(View v) {
        // The shortcut maker: sliders for the icon's or the background's colour, a preview and a label.
        Drawable preview = this$0.getApplicationInfo().loadIcon(this$0.getPackageManager());
        // One-element arrays let the lambda and the OK listener, which cannot reassign captured
        // locals, both write and read the current colour.
        int[] iconColor = {Color.WHITE};
        int[] backgroundColor = {0xFF075E54};
        LinearLayout layout = new LinearLayout(this$0);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(40, 20, 40, 0);
        ImageView iconPreview = new ImageView(this$0);
        iconPreview.setImageBitmap(this$0.tintDrawableToBitmap(preview, iconColor[0]));
        iconPreview.setBackgroundColor(backgroundColor[0]);
        layout.addView(iconPreview, new LinearLayout.LayoutParams(160, 160));
        RadioGroup target = new RadioGroup(this$0);
        RadioButton setIconColor = new RadioButton(this$0);
        setIconColor.setText("Icon colour");
        setIconColor.setId(View.generateViewId());
        RadioButton setBackgroundColor = new RadioButton(this$0);
        setBackgroundColor.setText("Background colour");
        setBackgroundColor.setId(View.generateViewId());
        target.addView(setIconColor);
        target.addView(setBackgroundColor);
        // The icon colour is the first target, so moving a bar before switching tints the icon.
        target.check(setIconColor.getId());
        layout.addView(target);
        SeekBar[] bars = new SeekBar[3];
        for (int i = 0; i < 3; i++) {
            bars[i] = new SeekBar(this$0);
            bars[i].setMax(255);
            // Every bar starts at 255, so the first update yields white (255, 255, 255) for
            // whichever target is checked.
            bars[i].setProgress(255);
            layout.addView(bars[i]);
        }
        EditText label = new EditText(this$0);
        label.setHint("Label");
        label.setText(this$0.getApplicationInfo().loadLabel(this$0.getPackageManager()));
        layout.addView(label);
        Runnable updateColorPreview = new MBGeneralSettings$2$$ExternalSyntheticLambda0(this, bars[0], bars[1], bars[2],
                setIconColor, iconColor, preview, iconPreview, backgroundColor, setBackgroundColor);
        for (SeekBar bar : bars) {
            bar.setOnSeekBarChangeListener(new MBGeneralSettings$2$1(this, updateColorPreview));
        }
        // check() ran earlier, before this listener existed, so the initial selection does not
        // trigger an update.
        target.setOnCheckedChangeListener(new MBGeneralSettings$2$$ExternalSyntheticLambda1(updateColorPreview));
        new AlertDialog.Builder(this$0)
                .setTitle("Add a home shortcut")
                .setView(layout)
                .setPositiveButton(android.R.string.ok, new MBGeneralSettings$2$2(this, preview, iconColor, backgroundColor, label))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    static void _lambda$onClick$1(Runnable updateColorPreview, RadioGroup group, int checkedId) {
        // Switching between icon and background applies the sliders to the other one.
        updateColorPreview.run();
    }

    void _lambda$onClick$0$teltania_options_settings_MBGeneralSettings$2(
            SeekBar redBar, SeekBar greenBar, SeekBar blueBar,
            RadioButton setIconColor, int[] iconColor,
            Drawable preview, ImageView iconPreview,
            int[] backgroundColor, RadioButton setBackgroundColor
    ) {
        // Color.rgb gives an opaque colour; for example, bars at 255, 0 and 128 give 0xFFFF0080.
        int newColor = Color.rgb(redBar.getProgress(), greenBar.getProgress(), blueBar.getProgress());
        if (setIconColor.isChecked()) {
            iconColor[0] = newColor;
            Bitmap previewBitmap = this$0.tintDrawableToBitmap(preview, newColor);
            iconPreview.setImageBitmap(previewBitmap);
            // The background is set again so the preview keeps the stored background colour while
            // the icon changes.
            iconPreview.setBackgroundColor(backgroundColor[0]);
        }
        else if (setBackgroundColor.isChecked()) {
            // With the background as target, only the view's background changes and the tinted
            // bitmap stays as it is.
            backgroundColor[0] = newColor;
            iconPreview.setBackgroundColor(newColor);
        }
    }

    MBGeneralSettings this$0;
}
