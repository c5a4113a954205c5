package X;

import androidx.fragment.app.Fragment;

/** A flow's request to show its next screen in the hosting container, under a back-stack name. */
public class FdsScreenEvent {
    public final Fragment fragment;
    public final String name;

    /**
     * name is passed to showFragment as the back-stack name.
     */
    public FdsScreenEvent(Fragment fragment, String name) {
        this.fragment = fragment;
        this.name = name;
    }
}
