/*
 * Supplies GalleryRecentsFragment with a wrapped context and its field values, in a fixed order:
 * the superclass call, a one-time wrapper build, then A23. Behind the injected guard, A23 does
 * three things. MenuUtils.A0J derives a _0sO component from the fragment's component.
 * MenuUtils.A0s receives both components and the fragment. The fragment's own fields are then read
 * from that _0sO component or from its A00 holder.
 */
package com.lanvedor.gallery.ui;

import X.FragmentContextWrapper;

import X._00d;
import X.ActivityContextChecker;
import X.ContextWrapperUnwrapper;
import X._03G;
import X._0sO;
import X.ComponentHolder;
import X._1PS;
import X.ComponentBuilder;
import X.ArrayListUtils;
import X.AbPropsFlags;
import X.Preconditions2;
import X.FragmentResourceHelper;
import X.DisplayConstants;
import X.MenuUtils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.gallery.MediaGalleryFragmentBase;
import com.lanvedor.media.WamediaManager;

public abstract class Hilt_GalleryRecentsFragment extends MediaGalleryFragmentBase {
    public ContextWrapper contextWrapper;
    public boolean hasBaseContext;
    public boolean injected = false;

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = ArrayListUtils.A0m(super.A1k(), this);
            // Evaluated once, right after the wrapper is built, and never refreshed afterwards.
            this.hasBaseContext = ActivityContextChecker.A00(super.A1k());
        }
    }

    @Override
    public Context A1k() {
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
            // Reference equality: the wrapper must unwrap to the very activity now passed in, not
            // just an equal one.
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
            // A23 only works on a GalleryRecentsFragment instance; any other subclass fails this
            // cast.
            GalleryRecentsFragment galleryRecentsFragment = (GalleryRecentsFragment) this;
            _03G fragmentComponent = AbPropsFlags.A0M(this);
            // This path needs the component to be a ComponentBuilder, because MenuUtils.A0J and
            // A0s both take that type.
            ComponentBuilder componentBuilder = (ComponentBuilder) fragmentComponent;
            _0sO activityComponent = MenuUtils.A0J(componentBuilder, galleryRecentsFragment);
            // Runs before the fragment's own fields are set, and receives the value of _0sO.AGt as
            // well as both components.
            MenuUtils.A0s(componentBuilder, activityComponent, galleryRecentsFragment, _0sO.AGt(activityComponent));
            // Fetched once and shared by A09 and A0B.
            ComponentHolder componentHolder = activityComponent.A00;
            galleryRecentsFragment.A09 = _00d.A00(ComponentHolder.AEU(componentHolder));
            galleryRecentsFragment.A0A = _00d.A00(_0sO.AH9(activityComponent));
            galleryRecentsFragment.A07 = (_1PS) _0sO.AHA(activityComponent).get();
            galleryRecentsFragment.A0B = _00d.A00(ComponentHolder.ADP(componentHolder));
            galleryRecentsFragment.A0C = _00d.A00(activityComponent.ACw);
            galleryRecentsFragment.A08 = DisplayConstants.A0h(activityComponent);
            galleryRecentsFragment.A02 = FragmentResourceHelper.A0i(activityComponent);
            galleryRecentsFragment.A06 = (WamediaManager) _0sO.AHB(activityComponent).get();
        }
    }
}
