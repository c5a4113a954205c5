package common;

import X.ActivityComponent;

/** The dependency graph node of one activity, as the activities' injection hooks receive it. */
public final class InjectionGraph {
    public final ActivityComponent component;

    public InjectionGraph(ActivityComponent component) {
        // Stores the component as given; null is kept as null.
        this.component = component;
    }
}
