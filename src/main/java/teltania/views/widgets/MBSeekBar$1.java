/*
 * Click listener for a slider setting row: on each tap it opens the row's slider dialog with the
 * captured context.
 */
package teltania.views.widgets;

import android.content.Context;
import android.view.View;

class MBSeekBar$1 implements View.OnClickListener {
    MBSeekBar owner;
    Context context;

    MBSeekBar$1(MBSeekBar owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        MBSeekBar.openSeekBarDialog(owner, context);
    }
}
