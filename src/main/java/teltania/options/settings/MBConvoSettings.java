/*
 * Conversation settings screen with two rows. The bubble row opens the style picker in
 * MBConvoSettings$1, and the replies row starts MBReplyActivity. onPreferenceChanged keeps the
 * bubble row's title naming the saved style, and onCreate calls it once to set that title at
 * start.
 */
package teltania.options.settings;

import teltania.views.LinearLayout.MBItemSettings;
import com.pelnerio.R;
import android.widget.TextView;
import android.preference.PreferenceManager;
import android.content.Intent;
import android.os.Bundle;

import teltania.options.conversation.MBReplyActivity;

import teltania.X.DialogToastActivity;

public class MBConvoSettings extends DialogToastActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.mb_convo_settings);
        ((TextView) findViewById(R.id.mb_toolbar_title)).setText(R.string.mb_convo);
        findViewById(R.id.mb_convo_bubble).setOnClickListener(new MBConvoSettings$1(this, this));
        findViewById(R.id.mb_convo_replies).setOnClickListener(v -> startActivity(new Intent(this, MBReplyActivity.class)));
        onPreferenceChanged("mb_bubble_style");
    }

    @Override
    protected void onPreferenceChanged(String key) {
        // The bubble row names the style in use.
        if ("mb_bubble_style".equals(key)) {
            String[] styles = getResources().getStringArray(R.array.mb_bubble_styles);
            int style = PreferenceManager.getDefaultSharedPreferences(this).getInt("mb_bubble_style", 0);
            ((MBItemSettings) findViewById(R.id.mb_convo_bubble)).setTitle("Bubble style: " + styles[Math.min(style, styles.length - 1)]);
        }
    }
}
