package X;

import android.app.Activity;

/** The injection step shared by the program's activities: members bound in the activity's node. */
public final class BaseInjection {
    private BaseInjection() {
    }

    public static void injectCommon(ActivityComponent component, Activity activity) {
        // Injects the members that the activity's component binds.
        component.injectMembers(activity);
    }
}
