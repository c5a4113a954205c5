/*
 * Base for the forgot-PIN dialog fragment that lazily wraps the host context and, once per
 * instance, fills a logger, resolver, session and navigator on the concrete subclass. All four
 * come from a single ActivityComponent returned by FragmentInjector.getComponent, with the
 * resolver and navigator drawn from that component's ComponentHolder. The isInjected flag and the
 * null check on componentContext make the second onAttach overload's run a no-op.
 */
package com.lanvedor.payments.indiaupi.ui;

import X.FragmentContextWrapper;

import X.ArrayListUtils;
import X.ActivityComponent;
import X.ActivityContextChecker;
import X.ComponentBinder;
import X.ComponentHolder;
import X.ComponentResolver;
import X.ContextWrapperUnwrapper;
import X.AbPropsFlags;
import X.FragmentInjector;
import X.Preconditions2;
import shared.PaymentFactory;
import shared.PaymentNavigator;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.base.WaFragment;

public abstract class Hilt_IndiaUpiForgotPinDialogFragment extends WaFragment {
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
        // True only when no wrapper exists or the existing one unwraps to this same activity.
        Preconditions2.checkState(contextWrapper == null || ContextWrapperUnwrapper.unwrap(contextWrapper) == activity);
        initComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // After a detach, if isHiltContext was true, the previously built wrapper is still
        // returned here.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public void inject() {
        if (!this.isInjected) {
            // Set first, so a throwing lookup below is not retried.
            this.isInjected = true;
            IndiaUpiForgotPinDialogFragment indiaUpiForgotPinDialogFragment = (IndiaUpiForgotPinDialogFragment) this;
            ActivityComponent componentHelper = FragmentInjector.getComponent(indiaUpiForgotPinDialogFragment, AbPropsFlags.getComponent(this));
            indiaUpiForgotPinDialogFragment.logger = PaymentFactory.createLogger(componentHelper);
            // The holder is read from the same component used for the logger, so the resolver and
            // navigator share that source.
            ComponentHolder componentHolder = componentHelper.componentHolder;
            indiaUpiForgotPinDialogFragment.resolver = ComponentResolver.resolveHelper(componentHolder);
            indiaUpiForgotPinDialogFragment.session = ComponentBinder.bindSession(componentHelper);
            // The provider's value is cast to PaymentNavigator; any other type fails here with
            // ClassCastException.
            indiaUpiForgotPinDialogFragment.navigator = (PaymentNavigator) componentHolder.navigatorProvider.get();
        }
    }
}
