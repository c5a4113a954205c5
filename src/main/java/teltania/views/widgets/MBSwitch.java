/*
 * A settings row with a SwitchCompat whose boolean state is stored in the default shared
 * preferences under mb_key. The constructor reads the tint colors, subtitle, key and default from
 * attributes and restores the saved state. It attaches the checked-change listener only after
 * that, so restoring does not write anything. From then on, tapping the row or the switch changes
 * the state, and each change is saved.
 */
package teltania.views.widgets;

import com.pelnerio.R;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

public class MBSwitch extends LinearLayout {

    private SwitchCompat mbSwitch;
    private String mbKey;

    public MBSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    static SwitchCompat switchOf(MBSwitch switchView) {
        return switchView.mbSwitch;
    }

    private void init(AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.mb_switch_sticker_right, this, true);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MBSwitch);

        // The thumb falls back to the white resource and the track to blue_grey when the
        // attributes are absent.
        int thumbColor = typedArray.getColor(
                R.styleable.MBSwitch_switch_thumb_color,
                getContext().getResources().getColor(R.color.white)
        );

        int trackColor = typedArray.getColor(
                R.styleable.MBSwitch_switch_track_color,
                getContext().getResources().getColor(R.color.blue_grey)
        );

        String subtitle = typedArray.getString(R.styleable.MBSwitch_mb_subtitle);
        mbKey = typedArray.getString(R.styleable.MBSwitch_mb_key);

        boolean defaultState = typedArray.getBoolean(R.styleable.MBSwitch_mb_default_state, false);

        typedArray.recycle();

        // Relies on the first child of the inflated layout being a LinearLayout that contains the
        // switch and the subtitle.
        LinearLayout mbSwitchLayout = (LinearLayout) getChildAt(0);
        mbSwitch = mbSwitchLayout.findViewById(R.id.switch_widget);
        TextView subtitleTextView = mbSwitchLayout.findViewById(R.id.subtitle);

        // The second argument becomes the alpha byte of the disabled color: 1 leaves the thumb
        // almost fully transparent when disabled, and 2 does the same for the track.
        mbSwitch.setThumbTintList(colorToStateList(thumbColor, 1));
        mbSwitch.setTrackTintList(colorToStateList(trackColor, 2));

        subtitleTextView.setText(subtitle);

        // With no saved entry, the mb_default_state attribute, false when absent, sets the initial
        // state.
        boolean currentState = getSavedState(defaultState);
        mbSwitch.setChecked(currentState);

        mbSwitch.setOnCheckedChangeListener(new MBSwitch$$ExternalSyntheticLambda0(this));

        // The row listener toggles the switch itself, so row taps and switch taps save through the
        // same path.
        mbSwitchLayout.setOnClickListener(new MBSwitch$1(this));
    }

    private boolean getSavedState(boolean defaultValue) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getContext());
        return sp.getBoolean(mbKey, defaultValue);
    }

    /**
     * Public static entry the listener class uses to reach the private handler.
     */
    public static void handleCheckedChanged(MBSwitch switchInstance, CompoundButton buttonView, boolean isChecked) {
        switchInstance.onCheckedChanged(buttonView, isChecked);
    }
    private void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        saveState(isChecked);
    }

    /**
     * Saved with apply(), so the write happens in the background while the new value is visible in
     * memory at once.
     */
    private void saveState(boolean state) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getContext());
        sp.edit().putBoolean(mbKey, state).apply();
    }

    public static ColorStateList colorToStateList(int color, int alpha) {
        // Keeps the RGB bits and replaces the alpha byte: white 0xFFFFFFFF with alpha 1 becomes
        // 0x01FFFFFF. Only alpha values 0 to 255 are meaningful, since higher bits shift out of
        // the int.
        int disabledColor = (color & 0xFFFFFF) | (alpha << 24);
        // States are matched in order and the empty set matches anything, so enabled views get the
        // full color and every other state falls through to the faded one; the empty entry must
        // stay last.
        return new ColorStateList(
                new int[][]{
                    new int[]{android.R.attr.state_enabled},
                    new int[]{},
                },
                new int[]{
                    color,
                    disabledColor
                }
        );
    }
}
