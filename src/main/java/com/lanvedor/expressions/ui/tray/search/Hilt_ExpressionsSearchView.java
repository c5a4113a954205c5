/*
 * Gives the search tray fragment a wrapped context and fills in its dependencies on attach. The
 * context wrapper is built lazily, once, from the fragment's own context, and getContext hands it
 * out from then on. Both onAttach overloads set up the wrapper and then call inject. inject runs
 * only once, guarded by a flag, and fills fields on this object cast to ExpressionsSearchView.
 */
package com.lanvedor.expressions.ui.tray.search;

import X.FragmentContextWrapper;

import X.ActivityContextChecker;
import X.ContextWrapperUnwrapper;
import X.FragmentComponent;
import X.ActivityComponent;
import X.ComponentBuilder;
import X.SearchPresenter;
import X.AbPropsFlags;
import X.Preconditions2;
import X.FragmentResourceHelper;
import X.BucketMerger;
import X.FragmentInjector;
import X.SearchService;
import X.Strings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.expressions.BaseExpressionsTray;

public abstract class Hilt_ExpressionsSearchView extends BaseExpressionsTray {
    public boolean injected;
    public ContextWrapper contextWrapper;
    public boolean needsContextWrapper;

    /**
     * Runs only while no wrapper exists, so needsContextWrapper is fixed by the context present on
     * the first attach.
     */
    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = Strings.createContextWrapper(super.getContext(), this);
            this.needsContextWrapper = ActivityContextChecker.isActivityContext(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before the first attach, needsContextWrapper is false, so a missing base context gives
        // null. After an attach with an activity context, the cached wrapper is returned even if
        // the base context is gone.
        if (super.getContext() == null && !this.needsContextWrapper) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return FragmentContextWrapper.inflaterFor(super.onGetLayoutInflater(bundle), this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = true;
        // The check fails only when a wrapper already exists and unwraps to a different activity
        // than the one now attaching.
        if (this.contextWrapper != null && ContextWrapperUnwrapper.unwrap(this.contextWrapper) != activity) {
            z = false;
        }
        // If that condition is false, Preconditions2.checkState is given false before the wrapper
        // is reused and injection runs.
        Preconditions2.checkState(z);
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public void inject() {
        // The flag is set before the fields are filled, so later attaches skip this block.
        if (!this.injected) {
            this.injected = true;
            FragmentComponent generatedComponent = AbPropsFlags.getComponent(this);
            // The cast works only when the running object is an ExpressionsSearchView; for any
            // other subclass it throws ClassCastException.
            ExpressionsSearchView view = (ExpressionsSearchView) this;
            ComponentBuilder componentBuilder = (ComponentBuilder) generatedComponent;
            BucketMerger.injectBaseFields(view);
            ActivityComponent activityComponent = componentBuilder.activityComponent;
            view.searchPresenter = (SearchPresenter) activityComponent.presenterProvider.get();
            view.promptSource = FragmentInjector.getPromptSource(activityComponent.contextProvider);
            view.searchService = (SearchService) componentBuilder.searchServiceProvider.get();
            view.fragmentResources = FragmentResourceHelper.getFragmentResources(activityComponent);
            view.injector = FragmentInjector.getInjector(activityComponent);
        }
    }
}
