/*
 * Shows the mod's tips one at a time in a dialog-styled activity. The current index lives in
 * default preferences under mb_tip_index. The previous and next listeners only write that index,
 * and onPreferenceChanged redraws the text, the counter and the button states from it. Back and
 * the close button both set mb_tips_shown. The checkbox saves mb_tips_never and switches the close
 * label between done and later.
 */
package teltania.options.home.firstinstall;

import teltania.views.texts.titleMain;
import teltania.views.colors.Colors;
import com.pelnerio.R;
import android.widget.CheckBox;
import android.preference.PreferenceManager;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import teltania.X.DialogToastActivity;

public class MBTipActivity extends DialogToastActivity {
    @Override
    public void onBackPressed() {
        // Leaving the tips counts as having seen them.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("mb_tips_shown", true).apply();
        finish();
    }

    @Override
    protected void onCreate(Bundle Bundle) {
        super.onCreate(Bundle);
        setContentView(R.layout.mb_tip_activity);
        ((TextView) findViewById(R.id.mb_tip_title)).setText(R.string.mb_tips);
        buttonText(findViewById(R.id.mb_tip_prev));
        buttonText(findViewById(R.id.mb_tip_next));
        buttonText(findViewById(R.id.mb_tip_settings));
        findViewById(R.id.mb_tip_next).setOnClickListener(new MBTipActivity$1(this));
        findViewById(R.id.mb_tip_prev).setOnClickListener(new MBTipActivity$2(this));
        findViewById(R.id.mb_tip_settings).setOnClickListener(new MBTipActivity$3(this));
        titleMain close = findViewById(R.id.mb_tip_close);
        close.setOnClickListener(new MBTipActivity$4(this));
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        CheckBox never = findViewById(R.id.mb_tip_never);
        // The saved state is restored before the change listener is attached, so this setChecked
        // neither writes the preference back nor relabels the button.
        never.setChecked(prefs.getBoolean("mb_tips_never", false));
        close.setText(never.isChecked() ? R.string.mb_tip_done : R.string.mb_tip_later);
        never.setOnCheckedChangeListener(new MBTipActivity$5(this, close));
        // The tips start at the first one; the index lives in the settings, and onPreferenceChanged shows it.
        prefs.edit().putInt("mb_tip_index", 0).commit();
        onPreferenceChanged("mb_tip_index");
    }

    /**
     * The empty state set matches any state, so it must stay after the disabled entry; otherwise
     * it would win for disabled buttons too.
     */
    public void buttonText(TextView text) {
        // A text that acts as a button: the accent colour, and dimmed when disabled.
        text.setTextColor(new android.content.res.ColorStateList(
                new int[][] {new int[] {-android.R.attr.state_enabled}, new int[] {}},
                new int[] {Colors.getCWA(Colors.colorMainAccent(), 0.3f), Colors.colorMainAccent()}));
    }

    @Override
    protected void onPreferenceChanged(String key) {
        if (!"mb_tip_index".equals(key)) {
            return;
        }
        String[] tips = getResources().getStringArray(R.array.mb_tips);
        // Clamped to 0 through length minus one, so an index stored for a longer tips array still
        // lands on a real tip; for example, 7 with five tips shows the fifth.
        int index = Math.max(0, Math.min(tips.length - 1, PreferenceManager.getDefaultSharedPreferences(this).getInt("mb_tip_index", 0)));
        ((TextView) findViewById(R.id.mb_tip_text)).setText(tips[index]);
        ((TextView) findViewById(R.id.mb_tip_count)).setText(getString(R.string.mb_tip_count, index + 1, tips.length));
        // Previous is disabled on the first tip and Next on the last, which works together with
        // the clamping in the click listeners to keep the index in range.
        findViewById(R.id.mb_tip_prev).setEnabled(index > 0);
        findViewById(R.id.mb_tip_next).setEnabled(index < tips.length - 1);
    }
}
