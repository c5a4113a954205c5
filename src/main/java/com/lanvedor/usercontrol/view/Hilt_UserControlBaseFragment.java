/*
 * Abstract base that gives a bottom-sheet dialog fragment a wrapped context and fills
 * UserControlBaseFragment's abProps and injectedService from a dependency component. Both onAttach
 * overloads build the wrapper lazily through ensureContextWrapper and then call inject. The
 * injected flag lets inject run its body at most once per instance. getContext returns the
 * wrapper, and onGetLayoutInflater passes the superclass inflater through
 * FragmentContextWrapper.inflaterFor. Because inject casts this to UserControlBaseFragment, any
 * other subclass fails there.
 */
package com.lanvedor.usercontrol.view;

import X.FragmentContextWrapper;

import X.ActivityContextChecker;
import X.ContextWrapperUnwrapper;
import X.FragmentComponent;
import X.ActivityComponent;
import X.ArrayListUtils;
import X.AbPropsFlags;
import X.Preconditions2;
import X.FragmentResourceHelper;
import X.ComponentBinder;
import X.FragmentInjector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public abstract class Hilt_UserControlBaseFragment extends WDSBottomSheetDialogFragment {
    /**
     * Built once by ensureContextWrapper and then reused; onAttach(Activity) checks that it still
     * unwraps to the activity being attached.
     */
    public ContextWrapper contextWrapper;
    /**
     * Recorded from ActivityContextChecker when the wrapper is built; while true, getContext keeps
     * returning the wrapper even when super.getContext() is null.
     */
    public boolean contextAvailable;
    public boolean injected = false;

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = ArrayListUtils.createContextWrapper(super.getContext(), this);
            this.contextAvailable = ActivityContextChecker.isActivityContext(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when the superclass has no context and contextAvailable is false;
        // otherwise the wrapper is built on first use and returned.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return FragmentContextWrapper.inflaterFor(super.onGetLayoutInflater(bundle), this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing wrapper must belong to the activity being attached
        boolean z = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        if (contextWrapper != null && ContextWrapperUnwrapper.unwrap(contextWrapper) != activity) {
            z = false;
        }
        // z is false only when a wrapper already exists for a different activity, and it is passed
        // to Preconditions2.checkState.
        Preconditions2.checkState(z);
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public void inject() {
        // Repeated attaches reach this method again, but the flag lets the fields be assigned only
        // the first time.
        if (!this.injected) {
            this.injected = true;
            // The cast throws ClassCastException for any subclass that is not a
            // UserControlBaseFragment.
            UserControlBaseFragment userControlBaseFragment = (UserControlBaseFragment) this;
            FragmentComponent fragmentComponent = AbPropsFlags.getFragmentComponent(this);
            // The component comes from FragmentInjector, given the subclass and the fragment
            // component; both injected fields are read from it.
            ActivityComponent component = FragmentInjector.resolveComponent(userControlBaseFragment, fragmentComponent);
            userControlBaseFragment.abProps = ComponentBinder.getAbProps(component);
            userControlBaseFragment.injectedService = FragmentResourceHelper.getInjectedService(component);
        }
    }
}
