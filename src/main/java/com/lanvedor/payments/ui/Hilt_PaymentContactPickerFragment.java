/*
 * Prepares a payment contact picker with a lazily wrapped context and one-time dependency wiring.
 * initializeComponentContext builds componentContextWrapper once, getContext returns it, and each
 * onAttach overload builds it before calling A23. A23 merges the fragment through BucketMerger and
 * creates a ComponentHolder for it. It then passes the activity component, that holder and the
 * builder to a fixed series of ContactPickerInjector calls.
 */
package com.lanvedor.payments.ui;

import X.FragmentContextWrapper;

import X.ActivityComponent;
import X.ActivityContextChecker;
import X.ArrayListUtils;
import X.AbPropsFlags;
import X.BucketMerger;
import X.ComponentBinder;
import X.ComponentBuilder;
import X.ComponentHolder;
import X.ContactPickerFlags;
import X.ContactPickerInjector;
import X.ContactPickerProvider;
import X.ContactPickerState;
import X.ContextWrapperUnwrapper;
import X.FragmentComponent;
import X.FragmentResourceHelper;
import X.Preconditions2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.contact.ui.picker.ContactPickerFragment;

public abstract class Hilt_PaymentContactPickerFragment extends ContactPickerFragment {
    public ContextWrapper componentContextWrapper;
    public boolean componentContextInjected;
    /**
     * Keeps A23 from repeating its work: it is set first, so a later attach skips the whole
     * injector sequence.
     */
    public boolean injected = false;

    private void initializeComponentContext() {
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = ArrayListUtils.wrapContext(super.getContext(), this);
            this.componentContextInjected = ActivityContextChecker.checkContext(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Once a wrapper exists it is returned even if the base context later becomes null,
        // provided the flag is true.
        if (super.getContext() == null && !this.componentContextInjected) {
            return null;
        }
        initializeComponentContext();
        return this.componentContextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return FragmentContextWrapper.inflaterFor(super.onGetLayoutInflater(bundle), this);
    }

    @Override
    public void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContextWrapper;
        // Fails the precondition when an existing wrapper's unwrapped context is not this
        // activity; with no wrapper the check passes.
        if (contextWrapper != null && ContextWrapperUnwrapper.unwrap(contextWrapper) != activity) {
            z = false;
        }
        Preconditions2.checkState(z);
        initializeComponentContext();
        A23();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        A23();
    }

    @Override
    public void A23() {
        if (!this.injected) {
            this.injected = true;
            FragmentComponent fragmentComponent = AbPropsFlags.getFragmentComponent(this);
            PaymentContactPickerFragment paymentContactPickerFragment = (PaymentContactPickerFragment) this;
            // The ComponentBuilder is kept because bindProvider, bindSearch and bindInputs take
            // the builder as well as its activityComponent.
            ComponentBuilder componentBuilder = (ComponentBuilder) fragmentComponent;
            // BucketMerger.mergeFragment runs before any holder is created or any binding call is
            // made.
            BucketMerger.mergeFragment(paymentContactPickerFragment);
            ActivityComponent activityComponent = componentBuilder.activityComponent;
            // This holder is passed to six of the later binding calls and is the source for
            // ContactPickerState.getState and ContactPickerFlags.getFlags.
            ComponentHolder createHolder = ContactPickerInjector.createHolder(activityComponent, paymentContactPickerFragment);
            ContactPickerInjector.bindPicker(activityComponent, paymentContactPickerFragment, ComponentBinder.bindPickerComponent(activityComponent));
            ContactPickerInjector.bindFlags(activityComponent, createHolder, paymentContactPickerFragment, ContactPickerState.getState(createHolder));
            ContactPickerInjector.bindStateOf(activityComponent, paymentContactPickerFragment);
            ContactPickerInjector.bindProvider(componentBuilder, activityComponent, createHolder, paymentContactPickerFragment);
            // ContactPickerInjector.createFlags is evaluated with the component and fragment
            // before bindHelper runs, and its result is passed straight in.
            ContactPickerInjector.bindHelper(activityComponent, createHolder, paymentContactPickerFragment, ContactPickerInjector.createFlags(activityComponent, paymentContactPickerFragment));
            ContactPickerInjector.bindContact(activityComponent, createHolder, ContactPickerProvider.getProvider(activityComponent), paymentContactPickerFragment);
            ContactPickerInjector.bindSearch(componentBuilder, activityComponent, createHolder, paymentContactPickerFragment);
            ContactPickerInjector.bindInputs(componentBuilder, activityComponent, createHolder, paymentContactPickerFragment, ContactPickerFlags.getFlags(createHolder));
            ContactPickerInjector.bindResources(activityComponent, FragmentResourceHelper.getResourceHelper(activityComponent), paymentContactPickerFragment);
        }
    }
}
