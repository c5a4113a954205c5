/*
 * A settings row for an int slider setting stored in the default shared preferences under mb_key.
 * Its range and default come from the mb_seek_min, mb_seek_max and mb_seek_default attributes, or
 * 0, 100 and 0 when they are absent. Tapping the row builds a dialog at runtime: a value label, a
 * SeekBar whose progress is the value minus the minimum, and a Close button. The MBSeekBar$2
 * listener saves each movement through saveValue, which clamps to the range, so closing the dialog
 * needs no extra step.
 */
package teltania.views.widgets;

import com.pelnerio.R;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public class MBSeekBar extends LinearLayout {
    private TextView valueDisplay;
    private TextView titleView;
    private String mbKey;
    private int minValue;
    private int maxValue;
    private int defaultValue;
    private String title;

    public MBSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Package-level bridges give the separate listener classes access to this row's private
     * minimum and save logic.
     */
    static void openSeekBarDialog(MBSeekBar seekBar, Context context) {
        seekBar.showSeekBarDialog(context);
    }

    static int minValueOf(MBSeekBar seekBar) {
        return seekBar.minValue;
    }

    static void storeValue(MBSeekBar seekBar, Context context, int value) {
        seekBar.saveValue(context, value);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray mbSeekStyle = context.obtainStyledAttributes(attrs, R.styleable.MBSeek);

        mbKey = mbSeekStyle.getString(R.styleable.MBSeek_mb_key);
        minValue = mbSeekStyle.getInt(R.styleable.MBSeek_mb_seek_min, 0);
        maxValue = mbSeekStyle.getInt(R.styleable.MBSeek_mb_seek_max, 100);
        defaultValue = mbSeekStyle.getInt(R.styleable.MBSeek_mb_seek_default, 0);
        title = mbSeekStyle.getString(R.styleable.MBSeek_mb_title);

        mbSeekStyle.recycle();

        LayoutInflater.from(context).inflate(R.layout.mb_seekbar_layout, this, true);

        titleView = findViewById(R.id.mb_seekbar_title);
        titleView.setText(title);

        // Relies on the inflated layout's first child being a LinearLayout; the click target is
        // that child rather than this view.
        LinearLayout linearLayout = (LinearLayout) this.getChildAt(0);
        linearLayout.setOnClickListener(new MBSeekBar$1(this, context));
    }

    /**
     * A new dialog and new child views are built on every tap, so nothing from an earlier opening
     * is reused.
     */
    private void showSeekBarDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.mb_seek_dialog);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.mb_list_background);

        // The dialog spans the screen width minus 64 pixels and wraps its content in height.
        dialog.getWindow().setLayout(
                context.getResources().getDisplayMetrics().widthPixels - 64,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        LinearLayout linearLayout = dialog.findViewById(R.id.mb_seek_layout);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        // The same params object, with pixel margins, is shared by the label and the slider.
        params.setMargins(30, 0, 30, 10);

        TextView seekBarTitleView = dialog.findViewById(R.id.mb_seek_title);
        seekBarTitleView.setText(title);

        TextView previousDialogTextView = new TextView(dialog.getContext());
        previousDialogTextView.setTextColor(context.getResources().getColor(R.color.white));
        previousDialogTextView.setTextAlignment(LinearLayout.TEXT_ALIGNMENT_CENTER);
        previousDialogTextView.setLayoutParams(params);
        linearLayout.addView(previousDialogTextView);

        SeekBar seekBar = new SeekBar(dialog.getContext());
        // The slider runs from 0 to max minus min: for a min of 10 and a max of 60 it has 50
        // steps.
        seekBar.setMax(maxValue - minValue);
        // A saved 25 with a min of 10 gives progress 15, and SeekBar clamps out-of-range progress
        // to 0..max. The change listener is attached later, so setting the initial progress writes
        // nothing.
        seekBar.setProgress(getPersistedValue(context) - minValue);
        seekBar.setLayoutParams(params);
        linearLayout.addView(seekBar);

        MBDialogButton dialogButton = new MBDialogButton(dialog.getContext());
        dialogButton.setText("Close");
        // Close only dismisses the dialog; the value has already been saved while dragging.
        dialogButton.setOnClickListener(v -> dialog.dismiss());
        linearLayout.addView(dialogButton);

        dialog.setOnDismissListener(new MBSeekBar$3(this, context));

        // The label starts with the raw saved number; the Disabled wording appears only once the
        // slider moves.
        previousDialogTextView.setText(String.valueOf(getPersistedValue(context)));

        // valueDisplay is passed as the second text view, and the listener checks it for null
        // before writing.
        seekBar.setOnSeekBarChangeListener(new MBSeekBar$2(this, previousDialogTextView, valueDisplay, context));

        dialog.show();
    }

    /**
     * Falls back to the mb_seek_default attribute when nothing is saved under the key.
     */
    private int getPersistedValue(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getInt(mbKey, defaultValue);
    }

    /**
     * Clamps to the configured range before writing: with a range of 10..60, a value of 75 is
     * stored as 60 and 3 is stored as 10.
     */
    private void saveValue(Context context, int value) {
        if (value < minValue) {
            value = minValue;
        } else if (value > maxValue) {
            value = maxValue;
        }

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(mbKey, value);
        // commit() writes synchronously on the calling thread, which here is the slider's change
        // callback, once for each progress change.
        editor.commit();
    }
}
