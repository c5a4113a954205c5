/*
 * Handles a tap on a grid item: the tapped position, counted from 0, is saved as the selected
 * index under the row's key, then the dialog closes.
 */
package teltania.views.widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

class MBList$2 implements AdapterView.OnItemClickListener {
    MBList owner;
    Context context;
    Dialog dialog;

    MBList$2(MBList owner, Context context, Dialog dialog) {
        this.owner = owner;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MBList.storeSelection(owner, position);
        dialog.dismiss();
    }
}
