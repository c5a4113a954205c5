package X;

import android.app.Activity;

/** An activity's place in the graph: its node and the holder node that outlives the instance. */
public final class ActivityComponentProvider {
    public final ActivityComponent component;
    public final ComponentHolder componentHolder;

    private ActivityComponentProvider(ActivityComponent component) {
        this.component = component;
        // The cast is unchecked, so an activity node whose parentLocator is not a ComponentHolder
        // makes construction throw ClassCastException.
        this.componentHolder = (ComponentHolder) component.parentLocator;
    }

    public static ActivityComponentProvider from(Activity activity) {
        return new ActivityComponentProvider(ActivityComponent.of(activity));
    }
}
