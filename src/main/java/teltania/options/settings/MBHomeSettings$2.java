package teltania.options.settings;

import android.content.Context;
import android.view.View;

/**
 * Holds the activity and a separately supplied Context.
 */
class MBHomeSettings$2 implements View.OnClickListener {
    MBHomeSettings$2(MBHomeSettings outer, Context context) {
        this.this$0 = outer;
        this.val$ctx = context;
    }

    @Override
    public native void onClick(View v);

    MBHomeSettings this$0;
    Context val$ctx;
}
