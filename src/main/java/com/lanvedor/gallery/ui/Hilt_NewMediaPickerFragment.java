/*
 * Wraps the context of a MediaPickerFragment subclass and fills six of its fields once, on the
 * first A1m or A1v call. A23 casts the component from AbPropsFlags.A0M to ComponentBuilder. It
 * derives a _0sO component through MenuUtils.A0J and passes both to MenuUtils.A0s. It then assigns
 * fields on this without a cast, so those fields are declared in MediaPickerFragment or above it.
 */
package com.lanvedor.gallery.ui;

import X.FragmentContextWrapper;

import X._00d;
import X.ActivityContextChecker;
import X.ContextWrapperUnwrapper;
import X._0sO;
import X._1PS;
import X.ComponentBuilder;
import X.ArrayListUtils;
import X.AbPropsFlags;
import X.Preconditions2;
import X.FragmentResourceHelper;
import X.FragmentInjector;
import X.MenuUtils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.gallerypicker.ui.MediaPickerFragment;
import com.lanvedor.media.WamediaManager;

public abstract class Hilt_NewMediaPickerFragment extends MediaPickerFragment {
    public ContextWrapper contextWrapper;
    public boolean hasBaseContext;
    public boolean injected = false;

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Evaluated only when the wrapper is first built, so it reflects the superclass
            // context at that moment.
            this.contextWrapper = ArrayListUtils.A0m(super.A1k(), this);
            this.hasBaseContext = ActivityContextChecker.A00(super.A1k());
        }
    }

    @Override
    public Context A1k() {
        if (super.A1k() == null && !this.hasBaseContext) {
            return null;
        }
        // Every non-null result is the same cached wrapper instance.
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
            // Checked before initContextWrapper, so an existing wrapper must unwrap to this exact
            // activity.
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
            // Throws ClassCastException if the component is not a ComponentBuilder.
            ComponentBuilder componentBuilder = (ComponentBuilder) AbPropsFlags.A0M(this);
            _0sO activityComponent = MenuUtils.A0J(componentBuilder, this);
            // Runs before the six field assignments below, and receives the value of _0sO.AGt.
            MenuUtils.A0s(componentBuilder, activityComponent, this, _0sO.AGt(activityComponent));
            this.A0B = _00d.A00(_0sO.AIh(activityComponent));
            this.A0A = (_1PS) _0sO.AHA(activityComponent).get();
            this.A0C = _00d.A00(_0sO.AHI(activityComponent));
            this.A06 = FragmentResourceHelper.A0i(activityComponent);
            this.A05 = FragmentInjector.A0Z(activityComponent);
            this.A09 = (WamediaManager) _0sO.AHB(activityComponent).get();
        }
    }
}
