/*
 * Item listener of the bubble-style list. It stores the tapped position as mb_bubble_style and
 * dismisses the dialog. Because a position is stored rather than a name, reordering
 * mb_bubble_styles changes what a saved choice means.
 */
package teltania.options.settings;

import android.preference.PreferenceManager;
import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

class MBConvoSettings$1$1 implements AdapterView.OnItemClickListener {
    MBConvoSettings$1$1(MBConvoSettings$1 outer, ListView listView, Dialog dialog) {
        this.this$1 = outer;
        this.val$listView = listView;
        this.val$dialog1 = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long rowId) {
        PreferenceManager.getDefaultSharedPreferences(val$listView.getContext()).edit().putInt("mb_bubble_style", pos).apply();
        val$dialog1.dismiss();
    }

    MBConvoSettings$1 this$1;
    Dialog val$dialog1;
    ListView val$listView;
}
