package X;

import android.view.View;

import com.lanvedor.metaai.ui.premium.MetaAiPremiumModelSettingActivity;
import com.pelnerio.R;

/** Finds a view of the Meta AI model setting screen on first use (R.id.toolbar). */
public class NavigationLazyInitializer implements kotlin.jvm.functions.Function0<View> {
    public final MetaAiPremiumModelSettingActivity activity;

    public NavigationLazyInitializer(MetaAiPremiumModelSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public View invoke() {
        // Call this only after the activity's content view is set. The toolbar is looked up at
        // this moment, not when the initializer is made.
        return Preconditions2.requireViewById(activity, R.id.toolbar);
    }
}
