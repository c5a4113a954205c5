/*
 * Gives LinksGalleryFragment a wrapped context and fills its fields once, on the first A1m or A1v
 * call. The A23 body first hands the fragment to BucketMerger.A1N. It then reads the _0sO
 * component from the builder's A13 field. It fills five GalleryFragmentBase fields and the
 * subclass's own ones. A00 comes from the builder's A11 holder, not the _0sO component.
 */
package com.lanvedor.gallery.ui;

import X.FragmentContextWrapper;

import X.Axt;
import X.ActivityContextChecker;
import X.ContextWrapperUnwrapper;
import X._03G;
import X._0sO;
import X._149;
import X._1GR;
import X.ComponentBuilder;
import X.ArrayListUtils;
import X.AbPropsFlags;
import X.Preconditions2;
import X.FragmentResourceHelper;
import X.ComponentBinder;
import X.BucketMerger;
import X.LayoutModeUtils;
import X.FragmentInjector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public abstract class Hilt_LinksGalleryFragment extends GalleryFragmentBase {
    public ContextWrapper contextWrapper;
    public boolean hasBaseContext;
    public boolean injected = false;

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Built at most once and then reused. Later changes to the superclass context do not
            // rebuild it.
            this.contextWrapper = ArrayListUtils.A0m(super.A1k(), this);
            this.hasBaseContext = ActivityContextChecker.A00(super.A1k());
        }
    }

    @Override
    public Context A1k() {
        // Returns the wrapper, not the raw superclass context, whenever a context is available.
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
        ContextWrapper wrapper = this.contextWrapper;
        if (wrapper == null) {
            z = true;
        }
        // An existing wrapper must belong to the activity being attached.
        if (wrapper != null) {
            // The result of this identity check goes to Preconditions2.A1a before any wrapper is
            // built.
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
            // A23 only works on a LinksGalleryFragment instance; other subclasses fail this cast.
            LinksGalleryFragment linksGalleryFragment = (LinksGalleryFragment) this;
            _03G fragmentComponent = AbPropsFlags.A0M(this);
            BucketMerger.A1N(linksGalleryFragment);
            // Read directly from the builder's A13 field, so the component from AbPropsFlags.A0M
            // must be a ComponentBuilder.
            _0sO activityComponent = ((ComponentBuilder) fragmentComponent).A13;
            ((GalleryFragmentBase) linksGalleryFragment).A03 = FragmentResourceHelper.A0i(activityComponent);
            // Lines cast to GalleryFragmentBase write that class's fields, since Java picks a
            // field by the static type of the reference.
            linksGalleryFragment.A0C = ComponentBinder.A0p(activityComponent);
            ((GalleryFragmentBase) linksGalleryFragment).A05 = FragmentInjector.A0c(activityComponent);
            linksGalleryFragment.A0D = LayoutModeUtils.A0g(activityComponent);
            ((GalleryFragmentBase) linksGalleryFragment).A06 = (_1GR) activityComponent.A7r.get();
            ((GalleryFragmentBase) linksGalleryFragment).A07 = (_149) _0sO.AH7(activityComponent).get();
            ((GalleryFragmentBase) linksGalleryFragment).A04 = ComponentBinder.A0Y(activityComponent);
            // Taken from the builder's A11 holder rather than the _0sO component.
            linksGalleryFragment.A00 = (Axt) ((ComponentBuilder) fragmentComponent).A11.A38.get();
            linksGalleryFragment.A02 = activityComponent.APW();
        }
    }

    /**
     * LinksGalleryFragment passes "LinksFragment" here, which goes on to GalleryFragmentBase.
     */
    public Hilt_LinksGalleryFragment(String str) {
        super(str);
    }
}
