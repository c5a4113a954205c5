package X;

import androidx.fragment.app.Fragment;

/** A fragment's component manager, under the name some fragment bases use. */
public class ContextUnwrapper extends ContextWrapperUnwrapper {
    /**
     * This adds nothing. Creating and keeping the component is done by ContextWrapperUnwrapper.
     */
    public ContextUnwrapper(Fragment fragment) {
        super(fragment);
    }
}
