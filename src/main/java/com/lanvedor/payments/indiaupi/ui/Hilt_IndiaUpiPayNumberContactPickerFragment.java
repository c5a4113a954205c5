/*
 * Base for the pay-by-number contact picker that lazily wraps the host context and injects
 * dependencies once per instance. Its inject() runs a chain of ComponentInjector binds around one
 * ComponentHolder, then bindExtras, then sets a pay-number handler and payment preferences through
 * super, with no cast of this to a concrete subclass. The componentContext null check and the
 * isInjected flag make the second onAttach overload's run a no-op.
 */
package com.lanvedor.payments.indiaupi.ui;

import X.FragmentContextWrapper;

import X.ArrayListUtils;
import X.ActivityComponent;
import X.ActivityContextChecker;
import X.AbPropsFlags;
import X.BucketMerger;
import X.ComponentBinder;
import X.ComponentBuilder;
import X.ComponentHolder;
import X.ComponentInjector;
import X.ContextWrapperUnwrapper;
import X.FragmentResourceHelper;
import shared.HandlerFactory;
import X.Preconditions2;
import X.ProviderFactory;
import shared.ResolverFactory;
import shared.PayNumberHandler;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public abstract class Hilt_IndiaUpiPayNumberContactPickerFragment extends IndiaUpiContactPickerFragment {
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
            // Built from super.getContext(); calling the overridden getContext here would re-enter
            // this method while componentContext is still null.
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
        // The state condition is false only when a wrapper was already built for a different
        // activity.
        Preconditions2.checkState(contextWrapper == null || ContextWrapperUnwrapper.unwrap(contextWrapper) == activity);
        initComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Example: with no framework context and isHiltContext false, this returns null; with
        // isHiltContext true it returns the cached wrapper.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public void inject() {
        if (!this.isInjected) {
            // Set before the binds, so an exception partway through leaves the rest unbound and is
            // not retried.
            this.isInjected = true;
            // The component must be a ComponentBuilder, since both it and its activityComponent
            // are passed to the binds below.
            ComponentBuilder componentBuilder = (ComponentBuilder) AbPropsFlags.getComponent(this);
            BucketMerger.merge(this);
            ActivityComponent activityComponent = componentBuilder.activityComponent;
            // Every later bind or factory that takes a holder uses this instance, so this call has
            // to stay ahead of them.
            ComponentHolder componentHolder = ComponentInjector.bindHolder(activityComponent, this);
            ComponentInjector.bindAbProps(activityComponent, this, ComponentBinder.bindAbProps(activityComponent));
            ComponentInjector.bindHandler(activityComponent, componentHolder, this, HandlerFactory.createHandler(componentHolder));
            ComponentInjector.bindFragment(activityComponent, this);
            ComponentInjector.bindComponents(componentBuilder, activityComponent, componentHolder, this);
            ComponentInjector.bindCallbacks(activityComponent, componentHolder, this, ComponentInjector.bindDelegate(activityComponent, this));
            ComponentInjector.bindResolver(activityComponent, componentHolder, ResolverFactory.createResolver(activityComponent), this);
            ComponentInjector.bindSession(componentBuilder, activityComponent, componentHolder, this);
            ComponentInjector.bindLoader(componentBuilder, activityComponent, componentHolder, this, ProviderFactory.createProvider(componentHolder));
            ComponentInjector.bindExtras(activityComponent, FragmentResourceHelper.getExtras(activityComponent), this);
            // The writes go to the fields as seen from IndiaUpiContactPickerFragment; the
            // provider's value must be a PayNumberHandler or the cast throws.
            super.payNumberHandler = (PayNumberHandler) ActivityComponent.getPayNumberHandlerProvider(activityComponent).get();
            super.paymentPreferences = ComponentHolder.getPaymentPreferences(componentHolder);
        }
    }
}
