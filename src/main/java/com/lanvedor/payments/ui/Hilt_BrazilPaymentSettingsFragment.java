/*
 * Sets up a payment settings fragment for its subclass BrazilPaymentSettingsFragment. On either
 * onAttach path, initComponentContext creates a context wrapper once. inject then passes the
 * fragment through four injector and binder calls and fills fifteen fields, one of them reached
 * through PaymentSettingsFragment. getContext returns the wrapper rather than the parent context,
 * and onGetLayoutInflater returns an inflater from FragmentContextWrapper.inflaterFor.
 */
package com.lanvedor.payments.ui;

import X.FragmentContextWrapper;

import X.ProviderFactory;
import X.ServiceFactory;
import X.RepositoryFactory;
import X.FragmentBinder;
import X.PixKeyManager;
import X.PixManager;
import X.PaymentsEventHandler;
import X.PaymentsConfigHandler;
import X.PaymentsFlowHandler;
import X.ActivityContextChecker;
import X.ContextWrapperUnwrapper;
import X.FragmentComponent;
import X.ActivityComponent;
import X.ComponentHolder;
import X.ComponentBuilder;
import X.FactoryHolder;
import X.PaymentsStateHandler;
import X.ArrayListUtils;
import X.AbPropsFlags;
import X.Preconditions2;
import X.ComponentResolver;
import X.ComponentInjector;
import X.BinderFactory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public abstract class Hilt_BrazilPaymentSettingsFragment extends PaymentSettingsFragment {
    public ContextWrapper componentContext;
    /**
     * Fixed by the first wrap and not recomputed afterwards. getContext consults it only when the
     * parent context is null.
     */
    public boolean contextResolved;
    public boolean injected = false;

    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = ArrayListUtils.wrapContext(super.getContext(), this);
            contextResolved = ActivityContextChecker.isActivityContext(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextResolved) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return FragmentContextWrapper.inflaterFor(super.onGetLayoutInflater(savedInstanceState), this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Compares by reference: the check holds if no wrapper exists yet or if the existing one
        // unwraps to this very activity. Its result goes to Preconditions2.checkArgument before
        // any injection.
        boolean sameActivity =
                componentContext == null || ContextWrapperUnwrapper.unwrap(componentContext) == activity;
        Preconditions2.checkArgument(sameActivity);
        initComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // No activity comparison happens here. If the superclass call leads into the Activity
        // overload, initComponentContext and inject find their guards already set and return
        // without work.
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // Each get() below takes a concrete instance when inject runs. Because injected stays
            // true, this class does not fetch those instances again for the same fragment.
            FragmentComponent fragmentComponent = AbPropsFlags.fragmentComponentOf(this);
            // Reads the field directly, so the fragment component must be a ComponentBuilder or
            // the cast throws ClassCastException.
            ActivityComponent activityComponent = ((ComponentBuilder) fragmentComponent).activityComponent;
            ComponentInjector.injectComponent(activityComponent, (BrazilPaymentSettingsFragment) this);
            FragmentBinder.bindFragment(activityComponent, (BrazilPaymentSettingsFragment) this);
            // These three calls receive the same activity component and run in this order before
            // any field below is assigned. bindFragmentWith also gets the result of
            // ActivityComponent.getBinder.
            FragmentBinder.bindFragmentWith(activityComponent, (BrazilPaymentSettingsFragment) this, ActivityComponent.getBinder(activityComponent));
            ((PaymentSettingsFragment) this).settingsProvider = ProviderFactory.getProvider(activityComponent);
            ((BrazilPaymentSettingsFragment) this).settingsRepository = RepositoryFactory.getRepository(activityComponent);
            // Runs after settingsProvider and settingsRepository are set and before helper and the
            // later fields, so moving it changes which fields are already filled when it executes.
            FragmentBinder.bindFragmentHolder(activityComponent, activityComponent.holder, (BrazilPaymentSettingsFragment) this);
            ((BrazilPaymentSettingsFragment) this).helper = ServiceFactory.getFactory(activityComponent);
            ((BrazilPaymentSettingsFragment) this).resolver = ComponentResolver.resolveComponent(activityComponent.holder);
            ((BrazilPaymentSettingsFragment) this).pixManager = (PixManager) ActivityComponent.getLazyPool(activityComponent).get();
            ((BrazilPaymentSettingsFragment) this).binder = BinderFactory.getBinder(ActivityComponent.getBinderProvider(activityComponent));
            ((BrazilPaymentSettingsFragment) this).serviceHelper = ServiceFactory.getServiceHelper(activityComponent);
            ((BrazilPaymentSettingsFragment) this).holderProvider = ProviderFactory.getProviderFor(activityComponent.holder);
            ((BrazilPaymentSettingsFragment) this).holderHelper = ComponentHolder.getBinder(activityComponent.holder);
            ((BrazilPaymentSettingsFragment) this).factoryHolder = (FactoryHolder) ComponentHolder.getLazyFactory(activityComponent.holder).get();
            ((BrazilPaymentSettingsFragment) this).pixKeyManager = (PixKeyManager) activityComponent.holder.pixKeyManagerProvider.get();
            ((BrazilPaymentSettingsFragment) this).flowHandler = (PaymentsFlowHandler) ComponentHolder.getFlowHandlerProvider(activityComponent.holder).get();
            ((BrazilPaymentSettingsFragment) this).stateHandler = (PaymentsStateHandler) ComponentHolder.getStateHandlerProvider(activityComponent.holder).get();
            ((BrazilPaymentSettingsFragment) this).configHandler = (PaymentsConfigHandler) ComponentHolder.getConfigHandlerProvider(activityComponent.holder).get();
            ((BrazilPaymentSettingsFragment) this).eventHandler = (PaymentsEventHandler) ComponentHolder.getEventHandlerProvider(activityComponent.holder).get();
        }
    }
}
