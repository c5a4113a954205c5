/*
 * Click listener for a text setting row: on each tap it opens the edit dialog and passes along the
 * default text read from the row's attributes when it was built.
 */
package teltania.views.widgets;

import android.content.Context;
import android.view.View;

class MBEditText$1 implements View.OnClickListener {
    MBEditText owner;
    Context context;
    String defaultText;

    MBEditText$1(MBEditText owner, Context context, String defaultText) {
        this.owner = owner;
        this.context = context;
        this.defaultText = defaultText;
    }

    @Override
    public void onClick(View v) {
        MBEditText.openEditDialog(owner, context, defaultText);
    }
}
