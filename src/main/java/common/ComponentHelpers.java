package common;

import java.util.Map;

/** Helpers of the picker screens' injection and view-model state. */
public final class ComponentHelpers {
    private ComponentHelpers() {
    }

    /** The node a screen's base members are injected from: its activity's node. */
    public static X.ServiceLocator provideBaseDependency(X.ActivityInjector injector) {
        // Returns the activity's own component, not a new child node.
        return injector.component;
    }

    /** The map that value holds (made on first use when value is a lazy). */
    @SuppressWarnings("unchecked")
    public static Map<Object, Object> asMutableMap(Object value) {
        // A value that resolves to something other than a Map throws ClassCastException here.
        return (Map<Object, Object>) X.ComponentUtils.resolve(value);
    }
}
