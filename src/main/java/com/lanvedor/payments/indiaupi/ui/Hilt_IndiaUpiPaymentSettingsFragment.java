/*
 * Base for the UPI payment settings screen that lazily wraps the host context and, once per
 * instance, fills a long list of payment dependencies. Injection first hands the activity
 * component and the fragment to PaymentSettingsInjector and three PaymentInjector calls, then sets
 * fields one by one from that component, its ComponentHolder and several of its providers. Two of
 * the assignments cast to PaymentSettingsFragment, which makes them write the fields declared
 * there. The componentContext null check and the isInjected flag keep both onAttach overloads from
 * repeating the work.
 */
package com.lanvedor.payments.indiaupi.ui;

import X.FragmentContextWrapper;

import X.ArrayListUtils;
import X.ActivityComponent;
import X.ActivityContextChecker;
import X.AbPropsFlags;
import X.ComponentBinder;
import X.ComponentHolder;
import X.ContextWrapperUnwrapper;
import X.FragmentComponent;
import X.ComponentBuilder;
import X.ComponentResolver;
import shared.ConfigProvider;
import shared.PaymentFactory;
import shared.PaymentRepositoryFactory;
import shared.PaymentManagerFactory;
import shared.PaymentInjector;
import shared.PaymentNavigator;
import shared.PaymentSettingsInjector;
import shared.PaymentWalletStore;
import shared.PaymentPinStore;
import shared.PaymentSessionHolder;
import shared.PaymentLinkHelper;
import shared.PaymentCallbackHandler;
import shared.PaymentEventLogger;
import shared.PaymentTimer;
import shared.PaymentTransactionStore;
import X.Preconditions2;
import X.AnalyticsLogger;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.payments.ui.PaymentSettingsFragment;

public abstract class Hilt_IndiaUpiPaymentSettingsFragment extends PaymentSettingsFragment {
    public ContextWrapper componentContext;
    public boolean isHiltContext;
    public boolean isInjected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectMembers();
    }

    private void initComponentContext() {
        if (this.componentContext == null) {
            // Built from super.getContext(), because this class's getContext calls
            // initComponentContext and would recurse.
            ContextWrapper contextWrapper = ArrayListUtils.createContextWrapper(super.getContext(), this);
            this.componentContext = contextWrapper;
            this.isHiltContext = ActivityContextChecker.isHiltContext(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return FragmentContextWrapper.inflaterFor(super.onGetLayoutInflater(bundle), this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The state condition is false only when a wrapper already exists and unwraps to a
        // different activity from the one attaching.
        Preconditions2.checkState(contextWrapper == null || ContextWrapperUnwrapper.unwrap(contextWrapper) == activity);
        initComponentContext();
        injectMembers();
    }

    @Override
    public Context getContext() {
        // Example: before attach, both the framework context and isHiltContext are unset, so null
        // comes back; after a detach with isHiltContext true, the cached wrapper is returned.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public void injectMembers() {
        if (!this.isInjected) {
            // Flipped before the calls below, so an exception midway leaves later fields unset and
            // the flag stops any retry.
            this.isInjected = true;
            FragmentComponent component = AbPropsFlags.getComponent(this);
            IndiaUpiPaymentSettingsFragment indiaUpiPaymentSettingsFragment = (IndiaUpiPaymentSettingsFragment) this;
            // The component must be a ComponentBuilder; its activityComponent is the single source
            // for every dependency below.
            ActivityComponent activityComponent = ((ComponentBuilder) component).activityComponent;
            PaymentSettingsInjector.inject(activityComponent, indiaUpiPaymentSettingsFragment);
            PaymentInjector.injectPaymentComponents(activityComponent, indiaUpiPaymentSettingsFragment);
            // The transition provider is passed here as a provider and is also queried again below
            // for the link helper.
            PaymentInjector.injectPaymentDependencies(activityComponent, indiaUpiPaymentSettingsFragment, ActivityComponent.getTransitionProvider(activityComponent));
            ((PaymentSettingsFragment) indiaUpiPaymentSettingsFragment).repository = PaymentRepositoryFactory.createFactory(activityComponent);
            ((PaymentSettingsFragment) indiaUpiPaymentSettingsFragment).paymentManager = PaymentManagerFactory.createManager(activityComponent);
            // Read only after the injector calls; the listener injection and the holder-based
            // fields below all use this one instance.
            ComponentHolder componentHolder = activityComponent.componentHolder;
            PaymentInjector.injectPaymentListeners(activityComponent, componentHolder, indiaUpiPaymentSettingsFragment);
            indiaUpiPaymentSettingsFragment.analyticsLogger = (AnalyticsLogger) activityComponent.analyticsProvider.get();
            indiaUpiPaymentSettingsFragment.paymentRepository = PaymentFactory.createRepository(activityComponent);
            indiaUpiPaymentSettingsFragment.cache = ComponentBinder.bindCache(activityComponent);
            indiaUpiPaymentSettingsFragment.resolver = ComponentResolver.resolveHelper(componentHolder);
            // Each .get() result below is cast to the field's declared type, and a mismatch throws
            // ClassCastException at that assignment.
            indiaUpiPaymentSettingsFragment.callbackHandler = (PaymentCallbackHandler) ActivityComponent.getLoaderProvider(activityComponent).get();
            indiaUpiPaymentSettingsFragment.session = ComponentBinder.bindSession(activityComponent);
            indiaUpiPaymentSettingsFragment.walletStore = PaymentFactory.createWalletStore(componentHolder);
            indiaUpiPaymentSettingsFragment.paymentPinStore = (PaymentPinStore) ActivityComponent.getStoreProvider(activityComponent).get();
            indiaUpiPaymentSettingsFragment.eventLogger = (PaymentEventLogger) ActivityComponent.getCacheProvider(activityComponent).get();
            indiaUpiPaymentSettingsFragment.linkHelper = (PaymentLinkHelper) ActivityComponent.getTransitionProvider(activityComponent).get();
            indiaUpiPaymentSettingsFragment.navigator = (PaymentNavigator) componentHolder.navigatorProvider.get();
            indiaUpiPaymentSettingsFragment.paymentPreferences = ComponentHolder.getPaymentPreferences(componentHolder);
            indiaUpiPaymentSettingsFragment.settingsListener = PaymentFactory.createSettingsListener(activityComponent);
            indiaUpiPaymentSettingsFragment.sessionConfig = ConfigProvider.getConfig(activityComponent.sessionConfig);
            indiaUpiPaymentSettingsFragment.paymentSession = (PaymentSessionHolder) activityComponent.sessionProvider.get();
            indiaUpiPaymentSettingsFragment.paymentMethods = ComponentHolder.getPaymentMethods(componentHolder);
            indiaUpiPaymentSettingsFragment.paymentWalletStore = (PaymentWalletStore) ComponentHolder.getPaymentWalletStoreProvider(componentHolder).get();
            indiaUpiPaymentSettingsFragment.timerPinStore = (PaymentTimer) ActivityComponent.getTimerProvider(activityComponent).get();
            // Unlike the cast assignment above, this writes repository as resolved from
            // IndiaUpiPaymentSettingsFragment, which is the same field only if that class does not
            // declare its own.
            indiaUpiPaymentSettingsFragment.repository = (PaymentTransactionStore) ComponentHolder.getTransactionProvider(componentHolder).get();
        }
    }
}
