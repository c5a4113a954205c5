/*
 * Builds a ContextWrapper for this fragment and fills the fields of DocumentsGalleryFragment from
 * a component returned by AbPropsFlags.A0M. A1m and A1v follow the same order: the superclass
 * call, a one-time build of the wrapper, then A23. A1k returns the cached wrapper instead of the
 * superclass context. A1l passes the inflater through FragmentContextWrapper.inflaterFor together
 * with this fragment.
 */
package com.lanvedor.gallery.ui;

import X.FragmentContextWrapper;

import X._00d;
import X.ActivityContextChecker;
import X.ContextWrapperUnwrapper;
import X._03G;
import X._0sO;
import X._149;
import X._1GR;
import X._1e3;
import X.ArrayListUtils;
import X.AbPropsFlags;
import X.Preconditions2;
import X.FragmentResourceHelper;
import X.ComponentBinder;
import X.ComponentResolver;
import X.LayoutModeUtils;
import X.DisplayConstants;
import X.FragmentInjector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public abstract class Hilt_DocumentsGalleryFragment extends GalleryFragmentBase {
    public ContextWrapper contextWrapper;
    /**
     * Set only when the wrapper is built, so A1k keeps returning the wrapper even if the
     * superclass context later reads null.
     */
    public boolean hasBaseContext;
    /**
     * Set true before any field is filled, so A23 runs its body at most once per instance, and a
     * fill that throws is not retried.
     */
    public boolean injected = false;

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = ArrayListUtils.A0m(super.A1k(), this);
            this.hasBaseContext = ActivityContextChecker.A00(super.A1k());
        }
    }

    @Override
    public Context A1k() {
        // Before any wrapper exists this flag is false, so a null superclass context returns null
        // and builds nothing. For example, a call before A1m or A1v yields null and leaves
        // contextWrapper unset.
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
        super.A1m(activity);
        // Read before initContextWrapper, so the first call passes with no wrapper. A later call
        // needs the wrapper's unwrapped value to be this same activity instance.
        ContextWrapper wrapper = this.contextWrapper;
        if (wrapper == null) {
            z = true;
        }
        // An existing wrapper must belong to the activity being attached.
        if (wrapper != null) {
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
        if (!this.injected) {
            this.injected = true;
            // The body only works on a DocumentsGalleryFragment; any other subclass fails this
            // cast.
            DocumentsGalleryFragment documentsGalleryFragment = (DocumentsGalleryFragment) this;
            _03G fragmentComponent = AbPropsFlags.A0M(this);
            // Java picks a field by the static type of the reference. The casts to
            // GalleryFragmentBase below therefore write the fields declared there, while A03 and
            // A07 written without the cast go to this subclass's own fields of those names.
            _0sO activityComponent = FragmentInjector.A0T(documentsGalleryFragment, fragmentComponent);
            ((GalleryFragmentBase) documentsGalleryFragment).A03 = FragmentResourceHelper.A0i(activityComponent);
            documentsGalleryFragment.A0C = ComponentBinder.A0p(activityComponent);
            ((GalleryFragmentBase) documentsGalleryFragment).A05 = FragmentInjector.A0c(activityComponent);
            documentsGalleryFragment.A0D = LayoutModeUtils.A0g(activityComponent);
            ((GalleryFragmentBase) documentsGalleryFragment).A06 = (_1GR) activityComponent.A7r.get();
            ((GalleryFragmentBase) documentsGalleryFragment).A07 = (_149) _0sO.AH7(activityComponent).get();
            ((GalleryFragmentBase) documentsGalleryFragment).A04 = ComponentBinder.A0Y(activityComponent);
            documentsGalleryFragment.A09 = _00d.A00(_0sO.A7c(activityComponent));
            documentsGalleryFragment.A02 = FragmentResourceHelper.A0O(activityComponent);
            documentsGalleryFragment.A01 = DisplayConstants.A0M(activityComponent);
            documentsGalleryFragment.A00 = ComponentResolver.A0Q(activityComponent.A00);
            documentsGalleryFragment.A08 = DisplayConstants.A0h(activityComponent);
            documentsGalleryFragment.A07 = activityComponent.APW();
            documentsGalleryFragment.A03 = (_1e3) activityComponent.A0V.get();
        }
    }

    /**
     * There is no no-argument constructor, so every subclass must pass this string up to
     * GalleryFragmentBase.
     */
    public Hilt_DocumentsGalleryFragment(String str) {
        super(str);
    }
}
