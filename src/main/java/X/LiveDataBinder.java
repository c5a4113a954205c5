package X;

import android.app.Activity;
import android.view.View;

import com.pelnerio.R;

import kotlin.jvm.functions.Function1;

/** Binds a screen's state flow to its views while the screen is started. */
public final class LiveDataBinder {
    private LiveDataBinder() {
    }

    /**
     * 5: the business-compliance screen's load state: 0 shows the progress, 1 the card with the
     * details, 2 the retry layout.
     */
    public static void bind(androidx.appcompat.app.AppCompatActivity activity, PromptFlow state, int action) {
        // Only action 5 is bound. Any other action throws at bind time, not when a value arrives.
        if (action != 5) {
            throw new IllegalStateException("no state binding " + action + " for " + activity.getClass().getName());
        }
        FlowObserver.observe(activity, state, (Function1<Object, kotlin.Unit>) value -> {
            // Values that are not Integers are ignored and leave the views as they are.
            if (value instanceof Integer) {
                showComplianceState(activity, (Integer) value);
            }
            return kotlin.Unit.INSTANCE;
        }, action);
    }

    private static void showComplianceState(Activity activity, int state) {
        // Exactly one view shows for 0, 1 or 2. Any other number, for example 3, hides all three.
        activity.findViewById(R.id.business_compliance_progress).setVisibility(state == 0 ? View.VISIBLE : View.GONE);
        activity.findViewById(R.id.business_compliance_wrapper_card).setVisibility(state == 1 ? View.VISIBLE : View.GONE);
        activity.findViewById(R.id.business_compliance_network_error_layout).setVisibility(state == 2 ? View.VISIBLE : View.GONE);
    }
}
