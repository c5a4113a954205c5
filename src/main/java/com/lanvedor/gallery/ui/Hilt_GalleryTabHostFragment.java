/*
 * Wraps the context of GalleryTabHostFragment and fills its many fields once, on the first A1m or
 * A1v call. The _0sO component is read directly from the ComponentBuilder's A13 field. Most fields
 * come from that component or its A00 holder; one comes from the builder's A11 field instead. A1k
 * hands out the wrapper, and A1l routes the inflater through FragmentContextWrapper.
 */
package com.lanvedor.gallery.ui;

import X.FragmentContextWrapper;

import X._00d;
import X.ActivityContextChecker;
import X.ContextWrapperUnwrapper;
import X._03G;
import X._0sO;
import X.ComponentHolder;
import X._1F3;
import X._1Wb;
import X.ComponentBuilder;
import X.ArrayListUtils;
import X.AbPropsFlags;
import X.Preconditions2;
import X.FragmentResourceHelper;
import X.ComponentBinder;
import X.ContinuationCallbackFactory;
import X._40J;
import X._6cR;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.base.WaFragment;

public abstract class Hilt_GalleryTabHostFragment extends WaFragment {
    public ContextWrapper contextWrapper;
    public boolean hasBaseContext;
    public boolean injected = false;

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = ArrayListUtils.A0m(super.A1k(), this);
            // Computed from the same superclass context the wrapper was built over, and kept for
            // A1k's null check.
            this.hasBaseContext = ActivityContextChecker.A00(super.A1k());
        }
    }

    @Override
    public Context A1k() {
        // For example, before A1m or A1v has run, both conditions hold and the result is null.
        if (super.A1k() == null && !this.hasBaseContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater A1l(Bundle bundle) {
        return FragmentContextWrapper.inflaterFor(super.A1l(bundle), this);
    }

    @Override
    public void A1m(Activity activity) {
        boolean z = false;
        // The superclass call runs before the wrapper check, so the check sees the state it
        // leaves.
        super.A1m(activity);
        ContextWrapper wrapper = this.contextWrapper;
        if (wrapper == null) {
            z = true;
        }
        // An existing wrapper must belong to the activity being attached.
        if (wrapper != null) {
            // On a second call this passes only if the activity is the exact instance the wrapper
            // was built for.
            z = ContextWrapperUnwrapper.A00(wrapper) == activity;
        }
        Preconditions2.A1a(z);
        initContextWrapper();
        A23();
    }

    @Override
    public void A1v(Context context) {
        super.A1v(context);
        initContextWrapper();
        A23();
    }

    @Override
    public void A23() {
        // A1m and A1v can both run; this flag makes the first one fill the fields and the other
        // skip.
        if (!this.injected) {
            this.injected = true;
            GalleryTabHostFragment galleryTabHostFragment = (GalleryTabHostFragment) this;
            _03G fragmentComponent = AbPropsFlags.A0M(this);
            // The fragment is passed to AbPropsFlags.A1W before any field is read.
            AbPropsFlags.A1W(galleryTabHostFragment);
            // Unlike the fragments that go through MenuUtils.A0J, this reads the _0sO component
            // straight off the builder, so the component must be a ComponentBuilder.
            _0sO activityComponent = ((ComponentBuilder) fragmentComponent).A13;
            galleryTabHostFragment.A0O = _00d.A00(activityComponent.A1J);
            galleryTabHostFragment.A08 = ContinuationCallbackFactory.A0R(activityComponent);
            galleryTabHostFragment.A0P = _00d.A00(activityComponent.A3s);
            galleryTabHostFragment.A07 = FragmentResourceHelper.A0O(activityComponent);
            galleryTabHostFragment.A0Q = _00d.A00(_0sO.AHC(activityComponent));
            galleryTabHostFragment.A0I = (_1Wb) activityComponent.A7V.get();
            // Fetched once and shared by A0R, A0S and A0Y.
            ComponentHolder componentHolder = activityComponent.A00;
            galleryTabHostFragment.A0R = _00d.A00(ComponentHolder.ADQ(componentHolder));
            // A0J is the only field here taken from the builder's A11 field rather than from the
            // _0sO component.
            galleryTabHostFragment.A0J = (_6cR) _1F3.A0n(((ComponentBuilder) fragmentComponent).A11).get();
            galleryTabHostFragment.A0S = _00d.A00(ComponentHolder.AAf(componentHolder));
            galleryTabHostFragment.A0K = ContinuationCallbackFactory.A0e(activityComponent);
            galleryTabHostFragment.A0T = _00d.A00(activityComponent.ACw);
            galleryTabHostFragment.A0A = ComponentBinder.A0W(activityComponent);
            galleryTabHostFragment.A0B = FragmentResourceHelper.A0i(activityComponent);
            galleryTabHostFragment.A0U = _00d.A00(activityComponent.ADO);
            galleryTabHostFragment.A0H = (_40J) activityComponent.ADS.get();
            galleryTabHostFragment.A09 = FragmentResourceHelper.A0Y(activityComponent);
            galleryTabHostFragment.A0V = _00d.A00(_0sO.AHF(activityComponent));
            galleryTabHostFragment.A0C = ComponentBinder.A0X(activityComponent);
            galleryTabHostFragment.A0W = AbPropsFlags.A1A(activityComponent);
            galleryTabHostFragment.A0X = _00d.A00(activityComponent.ADw);
            galleryTabHostFragment.A0M = ComponentBinder.A0p(activityComponent);
            galleryTabHostFragment.A0E = ComponentBinder.A0f(activityComponent);
            galleryTabHostFragment.A0Y = _00d.A00(componentHolder.A7Q);
            galleryTabHostFragment.A0D = ComponentBinder.A0a(activityComponent);
        }
    }
}
