/*
 * Shows a screen that lets the user work with a base model and a premium model, with a toolbar,
 * two clickable model rows, a quota-exceeded indicator and two titles built from the model names.
 * The constructor sets up lazy lookups for the views and the view model, and nothing is resolved
 * until first use. injectDependencies fills the providers from the activity component, and
 * onCreate reads them. If botUiUtil or waContext is still null when onCreate runs, it reports that
 * field as uninitialized. After the titles are set, the screen observes the view model's
 * modelState.
 */
package com.lanvedor.metaai.ui.premium;

import X.LazyProvider;
import X.LazyProviders;
import X.PropertyChecks;
import X.LazyFactory;
import X.LazyValue;
import X.ActivityComponent;
import X.ComponentHolder;
import X.LocalizedStrings;
import X.BaseActivity;
import X.ClassReference;
import X.ArrayListUtils;
import X.AbPropsFlags;
import X.Preconditions2;
import X.FragmentResourceHelper;
import X.ContinuationCallbackFactory;
import X.ActivityHelper;
import X.ActivityComponentFactory;
import X.PremiumModelSettingViewModel;
import X.LoggingEvent;
import X.PremiumQuotaManager;
import X.ViewClickListener;
import X.ActivityInitializer2;
import X.LiveDataObservers;
import X.ModelStateObserver;
import X.TitleLazyInitializer;
import X.PremiumModelLazyInitializer;
import X.NavigationLazyInitializer;
import X.QuotaLazyInitializer;
import X.BaseModelLazyInitializer;
import X.ViewModelOwnerProducer;
import X.ViewModelFactoryProducer;
import X.ViewModelExtrasProducer;
import X.ViewFinder;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.pelnerio.R;

public final class MetaAiPremiumModelSettingActivity extends BaseActivity {
    /**
     * Each of these four lazy values is created in the constructor from an initializer bound to
     * this activity and resolves only on first access.
     */
    public LazyValue baseModelLazy;
    public LazyValue premiumModelLazy;
    public LazyValue quotaLazy;
    public LazyValue titleLazy;
    public LazyProvider botUiUtil;
    /**
     * Guard so injectDependencies runs its body at most once; set to false in the delegated
     * constructor.
     */
    public boolean dependenciesInjected;
    public LazyProvider analyticsProvider;
    public LazyProvider contextProvider;
    public LazyProvider resourcesProvider;
    public LazyValue navigationLazy;
    public LazyValue viewModel;
    public LazyProvider waContext;

    /**
     * Delegates to this(0) first, so the injection flag is reset and registration happens before
     * any lazy field is assigned.
     */
    public MetaAiPremiumModelSettingActivity() {
        this(0);
        this.baseModelLazy = LazyFactory.create(new BaseModelLazyInitializer(this));
        this.premiumModelLazy = LazyFactory.create(new PremiumModelLazyInitializer(this));
        this.quotaLazy = LazyFactory.create(new QuotaLazyInitializer(this));
        this.titleLazy = LazyFactory.create(new TitleLazyInitializer(this));
        this.navigationLazy = LazyFactory.create(new NavigationLazyInitializer(this));
        ViewModelOwnerProducer ownerProducer = new ViewModelOwnerProducer(this);
        ClassReference viewModelClass = ArrayListUtils.classReference(PremiumModelSettingViewModel.class);
        // The view model is built on first getValue from the factory, owner and extras producers,
        // typed as PremiumModelSettingViewModel.
        this.viewModel = ArrayListUtils.createViewModelLazy(new ViewModelFactoryProducer(this), ownerProducer, new ViewModelExtrasProducer(this), viewModelClass);
    }

    public MetaAiPremiumModelSettingActivity(int i) {
        this.dependenciesInjected = false;
        ActivityInitializer2.register(this, 13);
    }

    @Override
    public void injectDependencies() {
        // A repeated call returns without touching the component again, so the providers are
        // assigned once.
        if (!this.dependenciesInjected) {
            this.dependenciesInjected = true;
            ActivityComponent component = ActivityComponentFactory.componentOf(this);
            ActivityComponentFactory.injectBaseMembers(component, this, AbPropsFlags.provideBaseDependency(component));
            ContinuationCallbackFactory.injectCommonMembers(component, this);
            ComponentHolder holder = component.holder;
            ActivityComponentFactory.injectHolderMembers(component, holder, this, ComponentHolder.provideDependency(holder));
            // These providers stay null until this method runs, and onCreate checks botUiUtil and
            // waContext for null before using them.
            this.botUiUtil = LazyProviders.of(component.botUiUtilProvider);
            this.contextProvider = AbPropsFlags.contextProviderOf(component);
            this.analyticsProvider = LazyProviders.of(component.analyticsProvider);
            this.waContext = LazyProviders.of(component.waContextProvider);
            this.resourcesProvider = LazyProviders.of(component.resourcesProvider);
        }
    }

    @Override
    public void logScreenEvent() {
        super.logScreenEvent();
        // getValue forces the lazy view model to be created if it has not been already.
        PremiumModelSettingViewModel value = ((PremiumModelSettingViewModel) this.viewModel.getValue());
        LoggingEvent logEvent = ArrayListUtils.newLoggingEvent();
        // The numbers set the event's action and source, and the event is committed through the
        // view model's logger.
        AbPropsFlags.setEventAction(logEvent, 59);
        FragmentResourceHelper.setEventSource(logEvent, 13);
        ArrayListUtils.commitEvent(logEvent, value.logger);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.APKTOOL_DUMMYVAL_0x7f0e0099);
        // requireViewById is used so a layout without a toolbar fails here rather than later.
        Toolbar toolbar = (Toolbar) Preconditions2.requireViewById(this, R.id.toolbar);
        ActivityHelper.setUpToolbar(toolbar, this);
        toolbar.setTitle(getString(R.string.APKTOOL_DUMMYVAL_0x7f123960));
        Preconditions2.setUpNavigationIcon(Preconditions2.contextOf(toolbar), toolbar);
        toolbar.setNavigationOnClickListener(new ViewClickListener(this, 43));
        toolbar.setTitleTextAppearance(this, R.style.APKTOOL_DUMMYVAL_0x7f15052e);
        // The toolbar gets its title, navigation icon, click handler and text appearance before it
        // is installed as the action bar.
        setSupportActionBar(toolbar);
        // getLazyView resolves each lazy row view, and each row gets a click listener carrying its
        // own code, 41 or 42, with 43 used for the navigation icon.
        ViewClickListener.attach(AbPropsFlags.getLazyView(this.baseModelLazy), this, 41);
        ViewClickListener.attach(AbPropsFlags.getLazyView(this.premiumModelLazy), this, 42);
        LazyValue vm = this.viewModel;
        // The indicator is made visible only when the quota manager reports the quota exceeded,
        // and otherwise its visibility is left as the layout has it.
        if (((PremiumQuotaManager) ((PremiumModelSettingViewModel) vm.getValue()).quotaManager.get()).isQuotaExceeded()) {
            ViewFinder.requireView(this, R.id.premium_quota_exceeding_indicator).setVisibility(View.VISIBLE);
        }
        LazyProvider botUi = this.botUiUtil;
        String errorField;
        // Each provider is checked just before use, so the first null one found decides which
        // field name is reported.
        if (botUi != null) {
            String baseModelName = ArrayListUtils.botUiUtilOf(botUi).getBaseModelName();
            LazyProvider botUi2 = this.botUiUtil;
            if (botUi2 != null) {
                String premiumModelName = ArrayListUtils.botUiUtilOf(botUi2).getPremiumModelName();
                TextView baseModelTitle = ArrayListUtils.findTextView(this, R.id.base_model_title);
                LazyProvider strings = this.waContext;
                if (strings != null) {
                    baseModelTitle.setText(((LocalizedStrings) strings.get()).getString(R.string.APKTOOL_DUMMYVAL_0x7f121a36, baseModelName));
                    TextView premiumModelTitle = ArrayListUtils.findTextView(this, R.id.premium_model_title);
                    LazyProvider strings2 = this.waContext;
                    if (strings2 != null) {
                        premiumModelTitle.setText(((LocalizedStrings) strings2.get()).getString(R.string.APKTOOL_DUMMYVAL_0x7f121a97, premiumModelName));
                        // Observation starts only after both titles are set, and the return skips
                        // the uninitialized-field path below.
                        LiveDataObservers.observe(this, ((PremiumModelSettingViewModel) vm.getValue()).modelState, new ModelStateObserver(this, 13), 25);
                        return;
                    }
                }
                // Reached when waContext is null at either of its two checks.
                errorField = "waContext";
            } else {
                errorField = "botUiUtil";
            }
        } else {
            errorField = "botUiUtil";
        }
        // Reports the injected field that was never initialized
        PropertyChecks.throwUninitialized(errorField);
        // Keeps the method from falling through if throwUninitialized ever returns, and throwing
        // null then raises a NullPointerException.
        throw null;
    }
}
