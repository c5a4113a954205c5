/*
 * Passkey settings activity that hands the launching intent's creation source to its view model,
 * collects the view model's events through a lifecycle-bound coroutine, and shows a progress
 * dialog for dialog id 123. Construction follows the other-apps screen: the no-argument
 * constructor chains to the int one for listener setup, then creates the lazy view model.
 * Injection runs at most once per instance.
 */
package com.lanvedor.settings.ui;

import X.ActionBar;
import X.ArrayListUtils;
import X.AbPropsFlags;
import X.ActivityComponent;
import X.BaseActivity;
import X.ComponentHolder;
import X.ComponentResolver;
import X.ContinuationCallbackFactory;
import X.FragmentResourceHelper;
import X.Intrinsics;
import X.KClass;
import X.LifecycleScope;
import X.MenuUtils;
import shared.PasskeyCreationContext;
import shared.PasskeysContextListeners;
import shared.PasskeysExtrasProducer;
import shared.PasskeysFactoryProducer;
import shared.PasskeysStoreProducer;
import X.Preconditions2;
import shared.ProgressDialogs;
import X.ViewModelLazy;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import com.pelnerio.R;

public final class SettingsPasskeys extends BaseActivity {
    /**
     * Read from an intent extra in onCreate; it is 0 when the extra is absent.
     */
    public int creationSource;
    public boolean viewsInitialized ;
    public ViewModelLazy viewModel;

    public SettingsPasskeys() {
        this(0);
        PasskeysStoreProducer storeOwner = new PasskeysStoreProducer(this);
        KClass kClass = ArrayListUtils.kClassOf(SettingsPasskeysViewModel.class);
        viewModel = ArrayListUtils.lazyViewModel(new PasskeysFactoryProducer(this), storeOwner, new PasskeysExtrasProducer(this), kClass);
    }

    public SettingsPasskeys(int i) {
        PasskeysContextListeners.install(this, 3);
    }

    // Runs the dependency injection only once.
    @Override
    public void injectDependencies() {
        ActivityComponent component;
        if (!this.viewsInitialized) {
            this.viewsInitialized = true;
            component = MenuUtils.componentOf(this);
            MenuUtils.injectBase(component, this, AbPropsFlags.flagsOf(component));
            ContinuationCallbackFactory.inject(component, this);
            ComponentHolder holder = component.holder;
            MenuUtils.injectActivity(component, holder, this, ComponentHolder.resolve(holder));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.creationSource = getIntent().getIntExtra("passkey_creation_source", 0);
        ((SettingsPasskeysViewModel) viewModel.getValue()).creationContext = new PasskeyCreationContext(this.creationSource);
        setContentView(R.layout.APKTOOL_DUMMYVAL_0x7f0e00bf);
        LifecycleScope scope = FragmentResourceHelper.lifecycleScope(this);
        // Launching only starts the outer block; event collection itself begins inside it through
        // repeatOnLifecycle.
        Preconditions2.launch(new SettingsPasskeys$initializeViews$1(this, null), scope);
        ActionBar actionBar = ComponentResolver.requireActionBar(this);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.APKTOOL_DUMMYVAL_0x7f122aaf);
        SettingsPasskeysViewModel.getLogger(viewModel).log(null, null, 20);
    }

    @Override
    public Dialog onCreateDialog(int i) {
        // Only id 123 is handled here. All other ids go to the superclass, and checkNotNull turns
        // a null superclass result into an exception rather than returning null.
        if (i != 123) {
            Dialog onCreateDialog = super.onCreateDialog(i);
            Intrinsics.checkNotNull(onCreateDialog);
            return onCreateDialog;
        }
        ProgressDialog dialog = ProgressDialogs.create(this, getString(R.string.APKTOOL_DUMMYVAL_0x7f1226af));
        Intrinsics.checkNotNullResult(dialog);
        return dialog;
    }
}
