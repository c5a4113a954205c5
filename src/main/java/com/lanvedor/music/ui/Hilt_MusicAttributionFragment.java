/*
 * Injects dependencies into the music attribution bottom sheet. When the fragment is attached,
 * through A1m with an Activity or A1v with a Context, it builds one wrapped component context from
 * the base context. It then fills the concrete MusicAttributionFragment's provider fields from the
 * activity component. A1k returns that wrapper instead of the base context, and A1l passes the
 * inflater through FragmentContextWrapper. The injected flag means injection runs once even when
 * both attach paths fire.
 */
package com.lanvedor.music.ui;

import X.FragmentContextWrapper;

import X.AbPropsFlags;
import X.ActivityComponent;
import X.ActivityContextChecker;
import X.ArrayListUtils;
import X.ComponentHolder;
import X.ContextWrapperUnwrapper;
import X.FragmentComponent;
import X.FragmentInjector;
import X.Preconditions2;
import X.ProviderWrapper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public abstract class Hilt_MusicAttributionFragment extends WDSBottomSheetDialogFragment {
    /**
     * Built once by injectContextWrapper. A1k returns it, and A1m compares its unwrapped base
     * against the activity being attached.
     */
    public ContextWrapper componentContext;
    /**
     * Records whether the base context was an activity context when the wrapper was built, so A1k
     * can keep returning the wrapper after the base context goes null.
     */
    public boolean hasComponentContext;
    /**
     * Set before any field is filled, so a second attach callback skips injection entirely.
     */
    public boolean injected = false;

    public Hilt_MusicAttributionFragment() {
    }

    @Override
    public LayoutInflater A1l(Bundle bundle) {
        LayoutInflater inflater = FragmentContextWrapper.inflaterFor(super.A1l(bundle), this);
        return inflater;
    }

    private void injectContextWrapper() {
        if (this.componentContext == null) {
            // Guarded by the null check, so only the first call builds the wrapper and later calls
            // keep it even if the base context changes.
            this.componentContext = ArrayListUtils.createContextWrapper(super.A1k(), this);
            this.hasComponentContext = ActivityContextChecker.isActivityContext(super.A1k());
        }
    }

    @Override
    public void A1m(Activity activity) {
        super.A1m(activity);
        boolean z2 = true;
        // On first attach there is no wrapper yet and the check passes; after that, attaching to
        // an activity other than the one already wrapped fails the argument check.
        if (this.componentContext != null) {
            if (ContextWrapperUnwrapper.unwrap(this.componentContext) != activity) {
                z2 = false;
            }
        }
        Preconditions2.checkArgument(z2);
        // The wrapper is built before injection, so injection runs with this fragment's context in
        // place.
        injectContextWrapper();
        injectIfNecessary();
    }

    @Override
    public void A1v(Context context) {
        super.A1v(context);
        injectContextWrapper();
        injectIfNecessary();
    }

    @Override
    public void injectIfNecessary() {
        if (!this.injected) {
            this.injected = true;
            FragmentComponent fragmentComponent = AbPropsFlags.getFragmentComponent(this);
            // The cast requires this instance to be a MusicAttributionFragment.
            MusicAttributionFragment musicAttributionFragment = (MusicAttributionFragment) this;
            ActivityComponent activityComponent = FragmentInjector.getActivityComponent(musicAttributionFragment, fragmentComponent);
            // Stored as wrapped providers; the fragment resolves them only when it reads them, as
            // A1z does.
            musicAttributionFragment.downloadManager = ProviderWrapper.wrap(activityComponent.downloadManagerProvider);
            musicAttributionFragment.musicPlayer = ProviderWrapper.wrap(activityComponent.musicPlayerProvider);
            ComponentHolder componentHolder = activityComponent.componentHolder;
            musicAttributionFragment.navigationTimeSpentManager = ProviderWrapper.wrap(componentHolder.navigationTimeSpentManagerProvider);
            musicAttributionFragment.statusConfig = ProviderWrapper.wrap(componentHolder.statusConfigProvider);
        }
    }

    @Override
    public Context A1k() {
        Context baseContext = super.A1k();
        // With no base context, null is returned unless the wrapper was built over an activity
        // context, in which case the cached wrapper is still returned.
        if (baseContext == null) {
            boolean z = this.hasComponentContext;
            if (!z) {
                return null;
            }
        }
        injectContextWrapper();
        return this.componentContext;
    }
}
