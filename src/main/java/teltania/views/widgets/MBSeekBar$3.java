package teltania.views.widgets;

import android.content.Context;
import android.content.DialogInterface;

class MBSeekBar$3 implements DialogInterface.OnDismissListener {
    MBSeekBar owner;
    Context context;

    MBSeekBar$3(MBSeekBar owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    /**
     * The value is saved as the slider moves, so closing the dialog has nothing left to do; it
     * must not open the dialog again, or it could never be closed.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
