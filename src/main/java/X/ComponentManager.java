package X;

import androidx.fragment.app.Fragment;

/** A fragment's component manager, under the name some fragment bases use. */
public class ComponentManager extends ContextWrapperUnwrapper {
    public ComponentManager(Fragment fragment) {
        // Adds nothing to ContextWrapperUnwrapper; only the name differs.
        super(fragment);
    }
}
