/*
 * Click listener for the bubble row of MBConvoSettings. It builds a single-choice list of
 * mb_bubble_styles inside a plain dialog. It then hands the list and the dialog to
 * MBConvoSettings$1$1, which saves the pick and dismisses the dialog.
 */
package teltania.options.settings;

import android.widget.ListView;
import android.widget.ArrayAdapter;
import android.preference.PreferenceManager;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

class MBConvoSettings$1 implements View.OnClickListener {
    MBConvoSettings$1(MBConvoSettings outer, Context context) {
        this.this$0 = outer;
        this.val$ctx = context;
    }

    @Override
    public void onClick(View v) {
        // The bubble styles with the current one checked; a tap saves it.
        String[] styles = val$ctx.getResources().getStringArray(com.pelnerio.R.array.mb_bubble_styles);
        ListView listView = new ListView(val$ctx);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(val$ctx, android.R.layout.simple_list_item_single_choice, styles));
        // The saved position, 0 when unset, is checked so the dialog opens on the current style.
        listView.setItemChecked(PreferenceManager.getDefaultSharedPreferences(val$ctx).getInt("mb_bubble_style", 0), true);
        Dialog dialog = new Dialog(val$ctx);
        dialog.setTitle("Bubble style");
        dialog.setContentView(listView);
        listView.setOnItemClickListener(new MBConvoSettings$1$1(this, listView, dialog));
        dialog.show();
    }

    MBConvoSettings this$0;
    Context val$ctx;
}
