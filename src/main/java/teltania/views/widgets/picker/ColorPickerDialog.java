/*
 * Builds a colour-picker dialog in code. show() lays out a swatch above three 0–255 sliders seeded
 * from the colour given to setColor. Each slider change repaints the swatch from getColor, and OK
 * hands that colour to the listener. The bars and swatch exist only after show(), so getColor must
 * not be called before it.
 */
package teltania.views.widgets.picker;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/** A dialog with red, green and blue sliders over a swatch; OK reports the mixed colour. */
public class ColorPickerDialog {

    /** Receives the colour the user confirmed. */
    public interface OnColorPickedListener {
        void onColorPicked(int color);
    }

    private final Context context;
    private OnColorPickedListener listener;
    /**
     * The starting colour; its alpha is lost because getColor rebuilds an opaque colour from the
     * three channels.
     */
    private int color = Color.WHITE;
    private final SeekBar[] bars = new SeekBar[3];
    private View swatch;
    private AlertDialog dialog;

    public ColorPickerDialog(Context context) {
        this.context = context;
    }

    public void setOnColorPickedListener(OnColorPickedListener listener) {
        this.listener = listener;
    }

    /** The colour the sliders start at. */
    public void setColor(int color) {
        this.color = color;
    }

    /** The colour the sliders show now (opaque). */
    public int getColor() {
        // Color.rgb sets alpha to 255.
        return Color.rgb(bars[0].getProgress(), bars[1].getProgress(), bars[2].getProgress());
    }

    public AlertDialog getDialog() {
        return dialog;
    }

    public void show() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        swatch = new View(context);
        swatch.setBackgroundColor(color);
        layout.addView(swatch, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 120));
        // Splits the start colour into channels; for example, 0xFF3080C0 seeds red 48, green 128
        // and blue 192.
        int[] start = {Color.red(color), Color.green(color), Color.blue(color)};
        for (int i = 0; i < 3; i++) {
            SeekBar bar = new SeekBar(context);
            bar.setMax(255);
            bar.setProgress(start[i]);
            // Attached after setProgress, so seeding does not fire it while later slots of bars
            // are still null, which getColor would dereference.
            bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    swatch.setBackgroundColor(getColor());
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            bars[i] = bar;
            layout.addView(bar);
        }
        dialog = new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    // Without a listener, OK just closes the dialog.
                    if (listener != null) {
                        listener.onColorPicked(getColor());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
