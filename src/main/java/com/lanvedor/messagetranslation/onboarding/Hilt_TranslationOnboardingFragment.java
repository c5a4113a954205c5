/*
 * Injects the onboarding bottom sheet's dependencies and gives it a wrapped component context.
 * Both onAttach overloads wrap the host context once, then call inject, which fills the subclass's
 * fields from the activity component resolved for this fragment. getContext and the inflater hook
 * then return that wrapper instead of the raw context.
 */
package com.lanvedor.messagetranslation.onboarding;

import X.FragmentContextWrapper;

import X.ActivityComponentImpl;
import X.Checks;
import X.ComponentAccessors;
import X.ComponentBindings;
import X.ComponentResolvers;
import X.ContextChecks;
import X.ContextWrappers;
import X.FragmentComponent;
import X.FragmentComponents;
import X.FragmentContexts;
import X.LazyProviders;
import X.ParentComponentImpl;
import X.TranslationController;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public abstract class Hilt_TranslationOnboardingFragment extends WDSBottomSheetDialogFragment {
    /**
     * Set before any field is assigned, so a later onAttach skips injection.
     */
    public boolean injected = false;
    public ContextWrapper componentContext;
    public boolean isHiltContext;

    /**
     * Runs only while componentContext is null, so the first attach fixes both the wrapper and the
     * flag.
     */
    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentContexts.wrapContext(super.getContext(), this);
            isHiltContext = ContextChecks.isActivityContext(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless isHiltContext was set; once set, the cached wrapper
        // is returned even after super loses its context.
        if (super.getContext() == null && !isHiltContext) return null;
        initComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater A1l(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.A1l(savedInstanceState);
        // Passes the base inflater to FragmentContextWrapper together with this fragment.
        return FragmentContextWrapper.inflaterFor(baseInflater, this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // A wrapper created earlier must unwrap to this same activity; a different activity fails
        // checkArgument before injection.
        boolean contextMismatch = (wrappedContext != null)
                && !(ContextWrappers.unwrap(wrappedContext) == activity);
        Checks.checkArgument(!contextMismatch);
        initComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    // Populates the fragment's dependencies only on the first call
    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            FragmentComponent factory = FragmentComponents.fragmentComponent(this);
            // Requires the runtime class to be TranslationOnboardingFragment; any other subclass
            // throws ClassCastException here.
            TranslationOnboardingFragment self = (TranslationOnboardingFragment) this;
            ActivityComponentImpl activityComponent = ComponentResolvers.resolveActivityComponent(self, factory);

            self.binding = ComponentBindings.bind(activityComponent);
            self.translationController = (TranslationController) activityComponent.translationControllerProvider.get();
            self.presenter = ComponentAccessors.presenter(activityComponent);
            self.mediaHelper = ComponentAccessors.fragmentMedia(activityComponent);
            self.settings = ComponentAccessors.fragmentSettings(activityComponent);
            // These four fields get lazy wrappers over providers rather than resolved values;
            // analytics and storage come from the parent component.
            self.sharedPrefs = LazyProviders.wrap(activityComponent.sharedPrefsProvider);
            ParentComponentImpl parentComponent = activityComponent.parentComponent;
            self.analytics = LazyProviders.wrap(parentComponent.analyticsProvider);
            self.network = LazyProviders.wrap(ActivityComponentImpl.networkProvider(activityComponent));
            self.storage = LazyProviders.wrap(ParentComponentImpl.storageProvider(parentComponent));
        }
    }
}
