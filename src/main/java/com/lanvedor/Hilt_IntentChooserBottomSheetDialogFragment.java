/*
 * Supplies IntentChooserBottomSheetDialogFragment with a context wrapper, an inflater from
 * FragmentContextWrapper.inflaterFor, and two injected fields; the base class is
 * WDSBottomSheetDialogFragment. onAttach wraps the host context with
 * ArrayListUtils.createContextWrapper, then calls inject. inject hands the fragment and its
 * component to ComponentResolver.injectBaseAndGetFactory, which returns the
 * ActivityComponentFactory used for the fields. getContext returns the single stored wrapper, and
 * the injected flag makes injection happen once.
 */
package com.lanvedor;

import X.FragmentContextWrapper;

import X.AbPropsFlags;
import X.ActivityComponentFactory;
import X.ActivityContextChecker;
import X.ArrayListUtils;
import X.ComponentBinder;
import X.ComponentResolver;
import X.ContextWrapperUnwrapper;
import X.FragmentComponent;
import X.FragmentResourceHelper;
import X.Preconditions2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public abstract class Hilt_IntentChooserBottomSheetDialogFragment extends WDSBottomSheetDialogFragment {
    public ContextWrapper componentContext;
    public boolean needsContextWrapper;
    public boolean injected = false;

    /**
     * Creates the wrapper and sets needsContextWrapper only while componentContext is null, so
     * both keep their first values across reattaches.
     */
    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = ArrayListUtils.createContextWrapper(super.getContext(), this);
            needsContextWrapper = ActivityContextChecker.check(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when the host context is null and no earlier init has set
        // needsContextWrapper true. Once it has, the kept wrapper comes back even with no host.
        if (super.getContext() == null && !needsContextWrapper) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return FragmentContextWrapper.inflaterFor(super.onGetLayoutInflater(bundle), this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Taken before initComponentContext, so a first attach with no wrapper passes and a
        // reattach is compared with the old wrapper.
        ContextWrapper contextWrapper = componentContext;
        // An existing wrapper must belong to the activity being attached
        Preconditions2.checkState(contextWrapper == null || ContextWrapperUnwrapper.unwrap(contextWrapper) == activity);
        initComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public void inject() {
        // The flag is set ahead of any lookup, so running both onAttach overloads injects once. A
        // lookup that throws leaves it true.
        if (!injected) {
            injected = true;
            FragmentComponent component = AbPropsFlags.getGeneratedComponent(this);
            // Throws ClassCastException unless this is an IntentChooserBottomSheetDialogFragment
            // or a subclass.
            IntentChooserBottomSheetDialogFragment intentChooserBottomSheetDialogFragment = (IntentChooserBottomSheetDialogFragment) this;
            ActivityComponentFactory factory = ComponentResolver.injectBaseAndGetFactory(intentChooserBottomSheetDialogFragment, component);
            // intentLauncher is read from the factory's holder, while localeHelper comes from the
            // factory.
            intentChooserBottomSheetDialogFragment.intentLauncher = FragmentResourceHelper.provideIntentLauncher(factory.holder);
            intentChooserBottomSheetDialogFragment.localeHelper = ComponentBinder.provideLocaleHelper(factory);
        }
    }
}
