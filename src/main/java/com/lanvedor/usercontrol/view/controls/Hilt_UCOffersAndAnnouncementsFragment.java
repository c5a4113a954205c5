/*
 * Base for the offers-and-announcements bottom sheet. It wraps the superclass Context once, and it
 * injects the concrete fragment's userControlHelper once. Both attach callbacks, A1m and A1v,
 * build the wrapper lazily through initContextWrapper and then call inject. A1k and A1l hand the
 * wrapper, and an inflater derived from it, to callers. The injectDone flag makes a second attach
 * path a no-op for injection.
 */
package com.lanvedor.usercontrol.view.controls;

import X.FragmentContextWrapper;

import X.AbPropsFlags;
import X.ActivityComponent;
import X.ActivityContextChecker;
import X.ArrayListUtils;
import X.ContextWrapperUnwrapper;
import X.FragmentComponent;
import X.FragmentInjector;
import X.Preconditions2;
import X.UserControlHelper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public abstract class Hilt_UCOffersAndAnnouncementsFragment extends WDSBottomSheetDialogFragment {
    /**
     * Created once on first attach and reused afterwards, so every later caller sees the same
     * wrapper.
     */
    public ContextWrapper contextWrapper;
    /**
     * Records whether the superclass Context passed ActivityContextChecker at the time the wrapper
     * was built.
     */
    public boolean contextReady;
    public boolean injectDone = false;

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = ArrayListUtils.createContextWrapper(super.A1k(), this);
            contextReady = ActivityContextChecker.check(super.A1k());
        }
    }

    @Override
    public Context A1k() {
        // Null comes back only when there is no superclass context and no wrapper has been marked
        // ready; once contextReady is true the existing wrapper is returned even if the superclass
        // context is gone.
        if (super.A1k() == null && !contextReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater A1l(Bundle bundle) {
        return FragmentContextWrapper.inflaterFor(super.A1l(bundle), this);
    }

    @Override
    public void A1m(Activity activity) {
        super.A1m(activity);
        // A first attach, with no wrapper yet, always passes; a later attach passes only if the
        // wrapper unwraps to this same activity, otherwise checkState fails.
        ContextWrapper wrapper = contextWrapper;
        boolean z = false;
        if (wrapper != null) {
            Context context = ContextWrapperUnwrapper.unwrap(wrapper);
            if (context == activity) {
                z = true;
            }
        } else {
            z = true;
        }
        Preconditions2.checkState(z);
        initContextWrapper();
        inject();
    }

    @Override
    public void A1v(Context context) {
        super.A1v(context);
        initContextWrapper();
        inject();
    }

    @Override
    public void inject() {
        if (!injectDone) {
            // Set before resolving the component, so a second call from the other attach path does
            // nothing.
            injectDone = true;
            FragmentComponent component = AbPropsFlags.getComponent(this);
            // The cast means this base only works when the instance is a
            // UCOffersAndAnnouncementsFragment; any other subclass would throw ClassCastException
            // here.
            UCOffersAndAnnouncementsFragment fragment = (UCOffersAndAnnouncementsFragment) this;
            fragment.userControlHelper = (UserControlHelper) ActivityComponent.userControlHelperProvider(FragmentInjector.resolve(fragment, component)).get();
        }
    }
}
