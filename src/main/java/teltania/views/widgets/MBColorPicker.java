/*
 * A settings row that shows a title, subtitle and color preview, and stores a chosen color as an
 * int in the default shared preferences under the key from the mb_key attribute. Tapping the row
 * opens an options dialog whose buttons, served by the numbered listener classes, apply a random
 * color, open a full picker, remove the saved value, or copy it as hex. Picked and random colors
 * both flow through applyColor, which saves before repainting. The static colorSample field points
 * at the preview of the most recently built picker, and updateColorSample paints that one.
 */
package teltania.views.widgets;

import com.pelnerio.R;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Random;

import teltania.views.widgets.picker.ColorPickerDialog;

public class MBColorPicker extends LinearLayout {
    /**
     * Shared by every instance; each constructor overwrites it, so it refers only to the last
     * picker inflated.
     */
    public static View colorSample;
    private View mbColorSample;
    private String mbKey;
    private TextView mbSubtitleView;
    private TextView mbTitleView;

    public MBColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    /**
     * Package-level bridges let the separate listener classes reach this picker's private methods
     * and key.
     */
    static void openColorOptions(MBColorPicker picker, Context context) {
        picker.showColorOptionsDialog(context);
    }

    static void applyPickedColor(MBColorPicker picker, int color) {
        picker.applyColor(color);
    }

    static String keyOf(MBColorPicker picker) {
        return picker.mbKey;
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MBColorPicker);
        String title = typedArray.getString(R.styleable.MBColorPicker_mb_title);
        String subtitle = typedArray.getString(R.styleable.MBColorPicker_mb_subtitle);
        // The key is read once here and used unchanged by every save, delete and copy.
        mbKey = typedArray.getString(R.styleable.MBColorPicker_mb_key);
        // The TypedArray is recycled right after the three strings are copied out, as the platform
        // requires.
        typedArray.recycle();

        // Inflating with attachToRoot true makes the layout's views children of this LinearLayout,
        // so the findViewById calls below search it.
        LayoutInflater.from(context).inflate(R.layout.mb_color_picker_layout, this, true);

        mbTitleView = findViewById(R.id.mbcp_title);
        mbSubtitleView = findViewById(R.id.mbcp_subtitle);
        mbColorSample = findViewById(R.id.mbcp_color_preview);
        colorSample = mbColorSample;
        LinearLayout linearLayout = findViewById(R.id.mbcp_layout);

        mbTitleView.setText(title != null ? title : "Color Picker");
        mbSubtitleView.setText(subtitle != null ? subtitle : "Choose a color");

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // With no saved value the preview starts white.
        colorSample.setBackgroundColor(sp.getInt(mbKey, Color.WHITE));

        // Only the inner layout is clickable; the listener keeps the inflating context so it can
        // build the dialog.
        linearLayout.setOnClickListener(new MBColorPicker$1(this, context));
    }

    /**
     * Each call builds a new picker dialog; its callback saves and repaints through applyColor.
     */
    public void showColorPickerDialog(Context context) {
        ColorPickerDialog colorPickerDialog = new ColorPickerDialog(context);
        colorPickerDialog.setOnColorPickedListener(new MBColorPicker$6(this, context));
        colorPickerDialog.show();
    }

    /**
     * Builds the options dialog from a custom layout, reusing its three buttons and message view
     * for four actions; each listener receives the dialog so it can dismiss it.
     */
    private void showColorOptionsDialog(Context context) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setCancelable(true)
                .create();

        LayoutInflater inflater = LayoutInflater.from(context);
        View customView = inflater.inflate(R.layout.mb_dialog_layout, null);
        TextView dialogTitle = customView.findViewById(R.id.mbt_title);
        TextView dialogSubtitle = customView.findViewById(R.id.mbt_message);
        Button negativeButton = customView.findViewById(R.id.mbt_button_negative);
        Button positiveButton = customView.findViewById(R.id.mbt_button_positive);
        Button neutralButton = customView.findViewById(R.id.mbt_button_neutral);

        dialogTitle.setText("Color Options");

        dialogSubtitle.setText("Select an operation.");

        negativeButton.setText("Random");
        positiveButton.setText("Pick");
        neutralButton.setText("Delete");
        // generateRandomColor runs here, once per dialog opening, not on each tap.
        negativeButton.setOnClickListener(new MBColorPicker$2(this, generateRandomColor(), context, dialog));
        positiveButton.setOnClickListener(new MBColorPicker$3(this, context, dialog));
        neutralButton.setOnClickListener(new MBColorPicker$4(this, context, dialog));
        // tapping the message copies the saved color as HEX
        dialogSubtitle.setOnClickListener(new MBColorPicker$5(this, dialog, context));
        // The custom view must be set before show so the dialog displays it.
        dialog.setView(customView);
        dialog.show();
    }

    /**
     * Saves first, then repaints this instance's own preview rather than the shared static one.
     */
    private void applyColor(int color) {
        saveColor(color);
        mbColorSample.setBackgroundColor(color);
    }

    /**
     * Removes the saved key and paints the preview with the given color instead.
     */
    private void deleteColor(int color) {
        PreferenceManager.getDefaultSharedPreferences(getContext()).edit().remove(mbKey).apply();
        mbColorSample.setBackgroundColor(color);
    }

    /**
     * apply() writes asynchronously; the in-memory preferences see the new value at once.
     */
    private void saveColor(int color) {
        PreferenceManager.getDefaultSharedPreferences(getContext()).edit().putInt(mbKey, color).apply();
    }

    /**
     * Each channel is drawn from 0 to 255 and Color.rgb sets alpha to 0xFF, so the result is
     * always opaque; for example 18, 200 and 7 give 0xFF12C807.
     */
    private int generateRandomColor() {
        Random random = new Random();
        return Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256));
    }

    /**
     * Paints the last-built picker's preview without saving anything; does nothing before any
     * picker exists.
     */
    public static void updateColorSample(int color) {
        if (colorSample != null) {
            colorSample.setBackgroundColor(color);
        }
    }
}
