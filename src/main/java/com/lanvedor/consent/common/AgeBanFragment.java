package com.lanvedor.consent.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvedor.base.WaFragment;
import com.pelnerio.R;

import X.ActivityComponent;
import X.FragmentComponentImpl;
import X.GeneratedComponentOwner;

/**
 * The age-ban screen: tells the user that they do not meet the minimum age. It offers no way on;
 * the ban stays in force.
 */
public abstract class AgeBanFragment extends WaFragment implements GeneratedComponentOwner {
    private FragmentComponentImpl component;

    @Override
    public View A1o(Bundle savedInstanceState, LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.age_ban, container, false);
    }

    /** This screen's node of the dependency graph, made on first use. */
    @Override
    public Object generatedComponent() {
        // The component is built on first use because requireActivity() throws before the fragment
        // is attached. Later calls return the same component.
        if (component == null) {
            component = new FragmentComponentImpl(ActivityComponent.of(requireActivity()), this);
        }
        return component;
    }
}
