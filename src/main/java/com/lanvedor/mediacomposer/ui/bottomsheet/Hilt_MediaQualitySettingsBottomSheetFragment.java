/*
 * Base class for the media quality bottom sheet that supplies a component-aware context and
 * injects the fragment's AB config once it attaches. getContext wraps the fragment's base context
 * lazily. Each onAttach overload builds that wrapper and then injects, and a flag keeps repeat
 * attaches from injecting again.
 */
package com.lanvedor.mediacomposer.ui.bottomsheet;

import X.FragmentContextWrapper;

import X.AbPropsFlags;
import X.ActivityContextChecker;
import X.ArrayListUtils;
import X.ComponentBinder;
import X.ComponentResolver;
import X.ContextWrapperUnwrapper;
import X.GeneratedFragmentComponent;
import X.Preconditions2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public abstract class Hilt_MediaQualitySettingsBottomSheetFragment extends WDSBottomSheetDialogFragment {
    public ContextWrapper componentContext;
    public boolean hasBaseContext;
    public boolean injected = false;

    @Override
    public void inject() {
        if (injected) {
            return;
        }
        injected = true;
        GeneratedFragmentComponent component = AbPropsFlags.getComponent(this);
        MediaQualitySettingsBottomSheetFragment fragment = (MediaQualitySettingsBottomSheetFragment) this;
        fragment.abProps = ComponentBinder.getAbProps(ComponentResolver.resolve(fragment, component));
    }

    /**
     * The wrapper is built once; hasBaseContext records whether the base context was an activity
     * context at that moment.
     */
    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = ArrayListUtils.createContextWrapper(super.getContext(), this);
            hasBaseContext = ActivityContextChecker.isActivityContext(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null before attachment unless an activity context was already recorded.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Inflater is wrapped so inflated views see this fragment's context.
        return FragmentContextWrapper.inflaterFor(super.onGetLayoutInflater(savedInstanceState), this);
    }

    @Override
    public void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        // An existing wrapper must unwrap to the same activity being attached, otherwise
        // checkState fails.
        if (this.componentContext != null) {
            if (ContextWrapperUnwrapper.unwrap(this.componentContext) != activity) {
                z = false;
            }
        }
        Preconditions2.checkState(z);
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }
}
