/*
 * Settings screen with a back-enabled action bar that, only when an experiment flag is on,
 * inflates a list item and wires its clicks and displayed state to a lazily created view model.
 * The no-argument constructor chains to the int constructor for listener setup. It then builds the
 * lazy view model from store, factory and extras producers bound to this activity, and creates a
 * coroutine scope. Injection is guarded by a boolean, so only the first call injects. onCreate
 * sets the layout before it looks up any views inside it.
 */
package com.lanvedor.settings.ui;

import X.AbExperiment;
import X.AbPropsFlags;
import X.ActionBar;
import X.ActivityBase;
import X.ActivityComponent;
import X.ActivityComponentFactory;
import X.ArrayListUtils;
import X.BaseActivity;
import X.ComponentHolder;
import shared.ContextListeners;
import X.ContinuationCallbackFactory;
import X.CoroutineScope;
import X.ExperimentFlags;
import X.Intrinsics;
import X.KClass;
import shared.OtherAppsExtrasProducer;
import shared.OtherAppsFactoryProducer;
import shared.OtherAppsStoreProducer;
import X.Preconditions2;
import shared.SettingsOtherAppsViewModel;
import X.ViewClickListener;
import X.ViewFinder;
import X.ViewModelLazy;
import shared.ViewStateObserver;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import com.pelnerio.R;

public final class SettingsOtherApps extends BaseActivity {
    /**
     * The view model behind this holder is read through getValue only inside the experiment branch
     * of onCreate, so with the flag off this code never fetches it.
     */
    public ViewModelLazy pixelBestiesViewModel ;
    public CoroutineScope viewModelFactory;
    public boolean viewsInitialized = false;

    /**
     * Instance field initializers run in the chained int constructor, so viewsInitialized is
     * already false before the producers below are built.
     */
    public SettingsOtherApps() {
        this(0);
        OtherAppsStoreProducer storeOwner = new OtherAppsStoreProducer(this);
        KClass kClass = ArrayListUtils.kClassOf(SettingsOtherAppsViewModel.class);
        pixelBestiesViewModel = ArrayListUtils.lazyViewModel(new OtherAppsFactoryProducer(this), storeOwner, new OtherAppsExtrasProducer(this), kClass);
        viewModelFactory = Preconditions2.createCoroutineScope();
    }

    public SettingsOtherApps(int i) {
        ContextListeners.install(this, 17);
    }

    // Runs the dependency injection only once.
    @Override
    public void injectDependencies() {
        ActivityComponent component;
        if (!this.viewsInitialized) {
            // The flag is set before any injection step, so a later call skips everything, even
            // when an earlier injection step threw.
            this.viewsInitialized = true;
            component = ActivityComponentFactory.componentOf(this);
            ActivityComponentFactory.injectBase(component, this, AbPropsFlags.flagsOf(component));
            ContinuationCallbackFactory.inject(component, this);
            ComponentHolder holder = component.holder;
            ActivityComponentFactory.injectActivity(component, holder, this, ComponentHolder.resolve(holder));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.APKTOOL_DUMMYVAL_0x7f0e00be);
        if (ExperimentFlags.isEnabled(AbExperiment.DEFAULT, ((ActivityBase) this).abConfig, 9542)) {
            // The stub comes from the layout set just above; inflating it returns the new view,
            // and the list item is then looked up inside that view.
            View view = ((ViewStub) Preconditions2.requireView(this, R.id.preferences_pixel_besties_view_stub)).inflate();
            Intrinsics.checkNotNull(view);
            View view2 = ViewFinder.requireViewById(view, R.id.settings_pixel_besties_list_item);
            view2.setOnClickListener(new ViewClickListener(this, view2, 44));
            ((SettingsOtherAppsViewModel) pixelBestiesViewModel.getValue()).state.observe(this, new ViewStateObserver(view2, this, 20));
        }
        ActionBar actionBar = Preconditions2.requireActionBar(this);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.APKTOOL_DUMMYVAL_0x7f122aad);
    }
}
