package shared;

import X.ComponentContextWrapper;
import X.ComponentManager;
import android.content.Context;
import androidx.fragment.app.Fragment;

/** Makes the context wrapper and component manager that a fragment's injection goes through. */
public final class ComponentContexts {
    private ComponentContexts() {
    }

    /** The fragment's context, wrapped so that lookups through it reach the fragment's component. */
    public static ComponentContextWrapper createContextWrapper(Context base, Fragment fragment) {
        // A new wrapper is made on every call. The fragment ties the wrapper's lookups to its
        // component.
        return new ComponentContextWrapper(base, fragment);
    }

    /** The manager of the fragment's component. */
    public static ComponentManager newComponentManager(Fragment fragment) {
        // A new manager is made on every call. The caller keeps one per fragment.
        return new ComponentManager(fragment);
    }
}
