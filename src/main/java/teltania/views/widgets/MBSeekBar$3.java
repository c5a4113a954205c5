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

    @Override
    public void onDismiss(DialogInterface dialog) {
        MBSeekBar.openSeekBarDialog(owner, context);
    }
}
