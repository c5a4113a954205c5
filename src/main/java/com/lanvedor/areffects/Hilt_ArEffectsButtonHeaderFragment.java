package com.lanvedor.areffects;

import X.FragmentLifecycle;
import com.lanvedor.base.WaFragment;

/** The base of the AR effects header: the program's fragment base and the header's view lifecycle. */
public abstract class Hilt_ArEffectsButtonHeaderFragment extends WaFragment {
    /** The lifecycle of the header's view. */
    public FragmentLifecycle getViewLifecycle() {
        // A new wrapper is made on each call, and the call fails when the fragment has no view.
        return new FragmentLifecycle(getViewLifecycleOwner().getLifecycle());
    }
}
