/*
 * Listens to the dialog's slider and saves every change straight away. It turns the zero-based
 * progress back into the setting's value and shows it in the dialog label and, when present, in a
 * second text view. The lowest value is shown as Disabled instead of a number.
 */
package teltania.views.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.SeekBar;
import android.widget.TextView;

class MBSeekBar$2 implements SeekBar.OnSeekBarChangeListener {
    MBSeekBar owner;
    Context context;
    TextView prevText;
    TextView valueText;

    MBSeekBar$2(MBSeekBar owner, TextView prevText, TextView valueText, Context context) {
        this.owner = owner;
        this.prevText = prevText;
        this.valueText = valueText;
        this.context = context;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int minValue = MBSeekBar.minValueOf(owner);
        // Progress starts at 0, so the minimum is added back: with a minimum of 5, progress 10 is
        // stored and shown as 15.
        int actualValue = progress + minValue;
        MBSeekBar.storeValue(owner, context, actualValue);
        prevText.setText(String.valueOf(actualValue));
        if (valueText != null) {
            valueText.setText(String.valueOf(actualValue));
        }
        // The sum equals the minimum only when progress is 0, and then Disabled replaces the
        // number just set.
        if (progress + minValue == minValue) {
            prevText.setText("Disabled");
            if (valueText != null) {
                valueText.setText("Disabled");
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
