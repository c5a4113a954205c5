/*
 * Gives an AgeBanFragment subclass a context wrapper and a dependency, each set up once per
 * instance. The attach paths A1m and A1v each call super, then ensureComponentContext, then
 * inject. Whichever path runs first creates componentContext and the dependency, and the other
 * path finds them already in place. A1k returns the wrapper instead of the parent's context, and
 * A1l passes the parent's inflater to FragmentContextWrapper together with this fragment.
 */
package com.lanvedor.consent;

import X.FragmentContextWrapper;

import X.ActivityContextChecker;
import X.ContextWrapperUnwrapper;
import X.ArrayListUtils;
import X.AbPropsFlags;
import X.Preconditions2;
import X.FragmentInjector;
import X.ViewStubUtils;
import X._03G;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.consent.common.AgeBanFragment;

public abstract class Hilt_ConsentAgeBanFragment extends AgeBanFragment {
    public ContextWrapper componentContext;
    public boolean contextInjected;
    public boolean injected = false;

    private void ensureComponentContext() {
        // The null check makes this idempotent, and contextInjected is recorded only when the
        // wrapper is first built.
        if (this.componentContext == null) {
            this.componentContext = ArrayListUtils.createContextWrapper(super.A1k(), this);
            this.contextInjected = ActivityContextChecker.check(super.A1k());
        }
    }

    @Override
    public Context A1k() {
        // A wrapper built with contextInjected true is still returned after super.A1k() goes null;
        // otherwise null comes back.
        if (super.A1k() != null || this.contextInjected) {
            ensureComponentContext();
            return this.componentContext;
        }
        return null;
    }

    @Override
    public LayoutInflater A1l(Bundle bundle) {
        return FragmentContextWrapper.inflaterFor(super.A1l(bundle), this);
    }

    @Override
    public void A1m(Activity activity) {
        super.A1m(activity);
        // An existing wrapped context must belong to the activity being attached.
        ContextWrapper contextWrapper = this.componentContext;
        boolean contextMatches = true;
        if (contextWrapper != null && ContextWrapperUnwrapper.unwrap(contextWrapper) != activity) {
            contextMatches = false;
        }
        Preconditions2.checkState(contextMatches);
        ensureComponentContext();
        inject();
    }

    @Override
    public void A1v(Context context) {
        super.A1v(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public void inject() {
        // Both A1m and A1v reach this method, and the flag is set before any work, so the second
        // call returns here.
        if (this.injected) {
            return;
        }
        this.injected = true;
        _03G component = AbPropsFlags.getComponent(this);
        // A runtime class other than ConsentAgeBanFragment throws ClassCastException at this cast.
        ConsentAgeBanFragment fragment = (ConsentAgeBanFragment) this;
        fragment.dependency = ViewStubUtils.provide(FragmentInjector.create(fragment, component));
    }
}
