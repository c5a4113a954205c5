package X;

import android.app.Activity;

/** Reads the survey's "variant_id" from the activity's intent, on first use. */
public final class VariantIdSupplier implements kotlin.jvm.functions.Function0<String> {
    public final Activity activity;

    public VariantIdSupplier(Activity activity) {
        this.activity = activity;
    }

    @Override
    public String invoke() {
        // Null when the intent carries no "variant_id".
        return activity.getIntent().getStringExtra("variant_id");
    }
}
