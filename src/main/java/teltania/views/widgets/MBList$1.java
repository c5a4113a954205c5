/*
 * Click listener for a list setting row: on each tap it opens the row's image grid dialog using
 * the captured context.
 */
package teltania.views.widgets;

import android.content.Context;
import android.view.View;

class MBList$1 implements View.OnClickListener {
    MBList owner;
    Context context;

    MBList$1(MBList owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        MBList.openImageListDialog(owner, context);
    }
}
