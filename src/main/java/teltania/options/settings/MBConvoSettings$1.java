package teltania.options.settings;

import android.content.Context;
import android.view.View;

/**
 * Holds a Context separate from the activity, and that Context is the one supplied at
 * construction.
 */
class MBConvoSettings$1 implements View.OnClickListener {
    MBConvoSettings$1(MBConvoSettings outer, Context context) {
        this.this$0 = outer;
        this.val$ctx = context;
    }

    @Override
    public native void onClick(View v);

    MBConvoSettings this$0;
    Context val$ctx;
}
