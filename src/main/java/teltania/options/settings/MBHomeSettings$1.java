/*
 * Click listener for the home-style row. It lists three fixed choices in a single-choice list
 * inside a plain dialog and checks the saved mb_home_style position. MBHomeSettings$1$1 then saves
 * the pick.
 */
package teltania.options.settings;

import android.widget.ListView;
import android.widget.ArrayAdapter;
import android.preference.PreferenceManager;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

class MBHomeSettings$1 implements View.OnClickListener {
    MBHomeSettings$1(MBHomeSettings outer, Context context) {
        this.this$0 = outer;
        this.val$ctx = context;
    }

    @Override
    public void onClick(View v) {
        // A list of the choices with the current one checked; a tap saves it.
        String[] choices = new String[] {"Classic", "Big title", "Compact"};
        ListView listView = new ListView(val$ctx);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(val$ctx, android.R.layout.simple_list_item_single_choice, choices));
        listView.setItemChecked(PreferenceManager.getDefaultSharedPreferences(val$ctx).getInt("mb_home_style", 0), true);
        Dialog dialog = new Dialog(val$ctx);
        dialog.setTitle("Home style");
        dialog.setContentView(listView);
        listView.setOnItemClickListener(new MBHomeSettings$1$1(this, listView, dialog));
        dialog.show();
    }

    MBHomeSettings this$0;
    Context val$ctx;
}
