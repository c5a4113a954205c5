package X;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/** A fragment's component-aware context, under the name some fragment bases use. */
public class ComponentContextWrapper extends FragmentContextWrapper {
    /**
     * Adds no behaviour: both constructors pass their arguments straight to
     * FragmentContextWrapper.
     */
    public ComponentContextWrapper(Context base, Fragment fragment) {
        super(base, fragment);
    }

    public ComponentContextWrapper(LayoutInflater inflater, Fragment fragment) {
        super(inflater, fragment);
    }
}
