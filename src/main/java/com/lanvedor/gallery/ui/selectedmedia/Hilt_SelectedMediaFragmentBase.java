/*
 * Base fragment that builds a context wrapper on first attach or getContext call and lazily
 * creates a component manager under a lock. It uses the resulting components to fill the loader
 * fields of SelectedMediaFragmentBase and, for caption fragments, two more fields. Both onAttach
 * overloads run the same sequence: build the wrapper, then inject. Each branch of injectIfNeeded
 * is guarded by its own boolean, so repeated attaches inject at most once per instance.
 */
package com.lanvedor.gallery.ui.selectedmedia;

import X.FragmentContextWrapper;

import shared.ComponentContexts;
import X.ActivityComponent;
import X.GeneratedComponentOwner;
import X.ComponentManager;
import shared.ContextChecks;
import X.FragmentComponents;
import shared.GalleryFactories;
import X.InjectorComponent;
import X.ComponentBuilder;
import shared.Locks;
import shared.MediaLoaders;
import X.ProviderFactory;
import X.StateChecks;
import X.ViewModelFactories;
import X.ViewModelFactory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import com.lanvedor.base.WaFragment;

public abstract class Hilt_SelectedMediaFragmentBase extends WaFragment implements GeneratedComponentOwner {
    public ContextWrapper componentContext;
    /**
     * Volatile so that a manager published inside the synchronized block in generatedComponent is
     * seen by threads that read it without locking.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock;
    public boolean contextChecked;
    public boolean injected;
    
    public Hilt_SelectedMediaFragmentBase(int i) {
        super(i);
        // Created once per instance; generatedComponent synchronizes on it.
        this.componentLock = Locks.newLock();
        this.injected = false;
    }
    
    private void initComponentContext() {
        // Built only once, so later attaches keep the first wrapper, which is why
        // onAttach(Activity) compares it with the incoming activity.
        if (this.componentContext == null) {
            this.componentContext = ComponentContexts.createContextWrapper(super.getContext(), this);
            this.contextChecked = ContextChecks.check(super.getContext());
        }
    }
    
    @Override
    public Context getContext() {
        // Before any attach, both the host context and contextChecked are unset, so callers get
        // null instead of a wrapper around a null context.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        this.initComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return FragmentContextWrapper.inflaterFor(super.onGetLayoutInflater(savedInstanceState), this);
    }

    @Override
    public void onAttach(Activity activity) {
        this.A0W = true;
        ContextWrapper componentContext = this.componentContext;
        Context unwrapped = null;
        if (componentContext != null) {
            unwrapped = ComponentManager.unwrap(componentContext);
        }
        // The check passes when no wrapper exists yet, or when the stored wrapper unwraps to this
        // activity; re-attaching to a different activity hands checkState false.
        boolean b = componentContext == null;
        if (unwrapped == activity) {
            b = true;
        }
        StateChecks.checkState(b);
        this.initComponentContext();
        this.injectIfNeeded();
    }
    
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentContext();
        this.injectIfNeeded();
    }
    
    // Injects the fragment's dependencies once, using the caption subclass's own flag when applicable.
    public void injectIfNeeded() {
        boolean injected = true;
        Fragment fragment = this;
        // Caption fragments take their component from FragmentComponents and track injection in
        // injected2, leaving injected untouched. All other subclasses use generatedComponent and
        // injected.
        if (fragment instanceof Hilt_SelectedMediaCaptionFragment) {
            Hilt_SelectedMediaCaptionFragment fragment2 = (Hilt_SelectedMediaCaptionFragment)fragment;
            if (!fragment2.injected2) {
                // The flag is set before the fields are filled, so although both the base and the
                // caption onAttach paths call this method, injection happens only once.
                fragment2.injected2 = injected;
                InjectorComponent fragmentComponent = FragmentComponents.getFragmentComponent(fragment2);
                SelectedMediaCaptionFragment fragment3 = (SelectedMediaCaptionFragment)fragment;
                ActivityComponent component = ((ComponentBuilder)fragmentComponent).activityComponent;
                fragment3.mediaLoader = MediaLoaders.createMediaLoader(component);
                fragment3.sectionLoader = GalleryFactories.createSectionLoader(component);
                fragment3.galleryTabsViewModel = ProviderFactory.create(component.galleryTabsViewModelProvider);
                fragment3.handler = GalleryFactories.createHandler(component);
            }
        } else if (!this.injected) {
            this.injected = injected;
            // The component is cast through InjectorComponent to ComponentBuilder to reach its
            // activityComponent, and the two loaders are created from that.
            InjectorComponent fragmentComponent2 = (InjectorComponent)this.generatedComponent();
            SelectedMediaFragmentBase medaFragmentBase = (SelectedMediaFragmentBase)this;
            ActivityComponent baseComponent = ((ComponentBuilder)fragmentComponent2).activityComponent;
            medaFragmentBase.mediaLoader = MediaLoaders.createMediaLoader(baseComponent);
            medaFragmentBase.sectionLoader = GalleryFactories.createSectionLoader(baseComponent);
        }
    }

    @Override
    public ViewModelFactory getDefaultViewModelProviderFactory() {
        // Passes this fragment and the default factory to ViewModelFactories.wrap, so view models
        // requested through the default factory go through that wrapper.
        return ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked null test skips the lock once a manager exists, and
        // the second test inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            Object componentLock = this.componentLock;
            synchronized (componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = ComponentContexts.newComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
