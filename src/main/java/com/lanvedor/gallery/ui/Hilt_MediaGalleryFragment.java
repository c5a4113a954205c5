/*
 * Gives MediaGalleryFragment a wrapped context and, on the first A1m or A1v call, fills its
 * fields. A23 runs once behind the injected flag. MenuUtils.A0J derives a _0sO component from the
 * builder and the fragment. MenuUtils.A0s then receives both. Six fields are read from that
 * component.
 */
package com.lanvedor.gallery.ui;

import X.FragmentContextWrapper;

import X._00d;
import X.ActivityContextChecker;
import X.ContextWrapperUnwrapper;
import X._03G;
import X._0sO;
import X._1GR;
import X._1UF;
import X.ComponentBuilder;
import X._1oW;
import X.ArrayListUtils;
import X.AbPropsFlags;
import X.Preconditions2;
import X.LayoutModeUtils;
import X.MenuUtils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.gallery.MediaGalleryFragmentBase;

public abstract class Hilt_MediaGalleryFragment extends MediaGalleryFragmentBase {
    public ContextWrapper contextWrapper;
    public boolean hasBaseContext;
    public boolean injected = false;

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            // The wrapper combines the superclass context with this fragment and is cached in
            // contextWrapper.
            this.contextWrapper = ArrayListUtils.A0m(super.A1k(), this);
            this.hasBaseContext = ActivityContextChecker.A00(super.A1k());
        }
    }

    @Override
    public Context A1k() {
        // Null here means no superclass context was present and no wrapper was ever built over
        // one.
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
            // A first call finds no wrapper and passes; a later call must bring the activity the
            // wrapper unwraps to.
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
            // A23 only works on a MediaGalleryFragment instance; other subclasses fail this cast.
            MediaGalleryFragment mediaGalleryFragment = (MediaGalleryFragment) this;
            _03G fragmentComponent = AbPropsFlags.A0M(this);
            ComponentBuilder componentBuilder = (ComponentBuilder) fragmentComponent;
            // The component from AbPropsFlags.A0M must be a ComponentBuilder for this cast to
            // hold.
            _0sO activityComponent = MenuUtils.A0J(componentBuilder, mediaGalleryFragment);
            // Called before this fragment's own fields are assigned, with the value of _0sO.AGt as
            // the last argument.
            MenuUtils.A0s(componentBuilder, activityComponent, mediaGalleryFragment, _0sO.AGt(activityComponent));
            mediaGalleryFragment.A05 = LayoutModeUtils.A0g(activityComponent);
            mediaGalleryFragment.A00 = (_1UF) activityComponent.A7Y.get();
            mediaGalleryFragment.A01 = (_1GR) activityComponent.A7r.get();
            mediaGalleryFragment.A04 = (_1oW) activityComponent.A83.get();
            mediaGalleryFragment.A06 = _00d.A00(_0sO.AHH(activityComponent));
            mediaGalleryFragment.A07 = AbPropsFlags.A1A(activityComponent);
        }
    }
}
