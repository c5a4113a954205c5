/*
 * Lazily wraps the host context for the merchant contact picker and fills its dependencies from an
 * activity-level component exactly once. Both onAttach overloads run the same two steps, context
 * setup then injection, and the null check on componentContext together with the isInjected flag
 * make any repeat a no-op. getContext hands out the wrapper in place of the framework context, and
 * the layout inflater is passed through FragmentContextWrapper. inject() runs a fixed chain of
 * ComponentInjector binds around one ComponentHolder before setting four fields on the concrete
 * subclass.
 */
package com.lanvedor.payments.indiaupi.ui;

import X.FragmentContextWrapper;

import X.ActivityComponent;
import X.ActivityContextChecker;
import X.ArrayListUtils;
import X.AbPropsFlags;
import X.BucketMerger;
import X.ComponentBinder;
import X.ComponentBuilder;
import X.ComponentHolder;
import X.ComponentInjector;
import shared.ComponentProviderFactory;
import X.ContextWrapperUnwrapper;
import X.FragmentResourceHelper;
import shared.HandlerFactory;
import shared.PaymentDataProvider;
import X.Preconditions2;
import shared.ResolverFactory;
import X.ProviderFactory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.contact.ui.picker.ContactPickerFragment;

public abstract class Hilt_IndiaPaymentMerchantContactPickerFragment extends ContactPickerFragment {
    public ContextWrapper componentContext;
    public boolean isHiltContext;
    public boolean isInjected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    private void initComponentContext() {
        if (this.componentContext == null) {
            // Reads super.getContext(), not the override below: that override calls
            // initComponentContext while componentContext is still null, which would recurse
            // without end.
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
        // The condition is true only when no wrapper exists yet or the existing wrapper unwraps to
        // this same activity, so re-attaching to another activity makes it false.
        Preconditions2.checkState(contextWrapper == null || ContextWrapperUnwrapper.unwrap(contextWrapper) == activity);
        initComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Example: before any attach the framework context is null and isHiltContext is false, so
        // this returns null; once isHiltContext is true, the cached wrapper is returned even if
        // the framework context is null.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public void inject() {
        if (!this.isInjected) {
            // Set before the binds, so if one of them throws, a later attach does not retry
            // injection.
            this.isInjected = true;
            ComponentBuilder componentBuilder = (ComponentBuilder) AbPropsFlags.getComponent(this);
            BucketMerger.merge(this);
            ActivityComponent activityComponent = componentBuilder.activityComponent;
            // The holder made here is passed to most of the later binds, so this call must stay
            // ahead of them.
            ComponentHolder componentHolder = ComponentInjector.bindHolder(activityComponent, this);
            ComponentInjector.bindAbProps(activityComponent, this, ComponentBinder.bindAbProps(activityComponent));
            ComponentInjector.bindHandler(activityComponent, componentHolder, this, HandlerFactory.createHandler(componentHolder));
            ComponentInjector.bindFragment(activityComponent, this);
            ComponentInjector.bindComponents(componentBuilder, activityComponent, componentHolder, this);
            ComponentInjector.bindCallbacks(activityComponent, componentHolder, this, ComponentInjector.bindDelegate(activityComponent, this));
            ComponentInjector.bindResolver(activityComponent, componentHolder, ResolverFactory.createResolver(activityComponent), this);
            ComponentInjector.bindSession(componentBuilder, activityComponent, componentHolder, this);
            ComponentInjector.bindLoader(componentBuilder, activityComponent, componentHolder, this, ProviderFactory.createProvider(componentHolder));
            IndiaPaymentMerchantContactPickerFragment indiaPaymentMerchantContactPickerFragment = (IndiaPaymentMerchantContactPickerFragment) this;
            indiaPaymentMerchantContactPickerFragment.cache = FragmentResourceHelper.getCache(activityComponent);
            indiaPaymentMerchantContactPickerFragment.analyticsLogger = activityComponent.getAnalyticsLogger();
            indiaPaymentMerchantContactPickerFragment.componentProvider = ComponentProviderFactory.createComponentProvider(activityComponent);
            indiaPaymentMerchantContactPickerFragment.dataProvider = (PaymentDataProvider) activityComponent.dataProvider.get();
        }
    }
}
