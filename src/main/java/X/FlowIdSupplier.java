package X;

import android.app.Activity;

/** Reads the survey's "flow_id" from the activity's intent, on first use. */
public final class FlowIdSupplier implements kotlin.jvm.functions.Function0<String> {
    public final Activity activity;

    public FlowIdSupplier(Activity activity) {
        this.activity = activity;
    }

    @Override
    public String invoke() {
        // Null when the intent has no flow_id extra. The intent is read again on every invoke.
        return activity.getIntent().getStringExtra("flow_id");
    }
}
