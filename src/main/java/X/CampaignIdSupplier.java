package X;

import android.app.Activity;

/** Reads the survey's "campaign_id" from the activity's intent, on first use. */
public final class CampaignIdSupplier implements kotlin.jvm.functions.Function0<String> {
    public final Activity activity;

    public CampaignIdSupplier(Activity activity) {
        this.activity = activity;
    }

    @Override
    public String invoke() {
        // Null when the intent carries no campaign_id extra.
        return activity.getIntent().getStringExtra("campaign_id");
    }
}
