/*
 * Item listener of the home-style list. It saves the tapped position as mb_home_style, checks that
 * row and closes the dialog. MBHomeSettings.onPreferenceChanged rebuilds the screen for that key.
 */
package teltania.options.settings;

import android.preference.PreferenceManager;
import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

class MBHomeSettings$1$1 implements AdapterView.OnItemClickListener {
    MBHomeSettings$1$1(MBHomeSettings$1 outer, ListView listView, Dialog dialog) {
        this.this$1 = outer;
        this.val$listView = listView;
        this.val$dialog1 = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long rowId) {
        PreferenceManager.getDefaultSharedPreferences(val$listView.getContext()).edit().putInt("mb_home_style", pos).apply();
        val$listView.setItemChecked(pos, true);
        val$dialog1.dismiss();
    }

    MBHomeSettings$1 this$1;
    Dialog val$dialog1;
    ListView val$listView;
}
