/*
 * Wraps the send-pay contact picker's context and runs the contact-picker injection chain when it
 * attaches. Both attach callbacks create the component context on first use and then call
 * inject(). inject() registers the picker with BucketMerger and runs the base picker injection,
 * which returns the component holder that every later holder-taking step reuses. It then runs the
 * contacts, UPI, UI, payments, config, logging, search, photo and resource steps. Finally, it sets
 * two fields through the IndiaUpiContactPickerFragment type and this subclass's sendPayHelper.
 */
package com.lanvedor.payments.indiaupi.ui;

import X.FragmentContextWrapper;

import X.ActivityContextChecker;
import X.ContextWrapperUnwrapper;
import X.FragmentComponent;
import X.ActivityComponent;
import X.ComponentHolder;
import X.ContactPickerHelper;
import X.ComponentBuilder;
import X.ArrayListUtils;
import X.AbPropsFlags;
import X.Preconditions2;
import X.FragmentResourceHelper;
import X.ComponentBinder;
import X.BucketMerger;
import common.ContactPickerProviders;
import common.PickerProviders;
import common.UpiProviders;
import X.ContactPickerInjector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public abstract class Hilt_IndiaUpiSendPayContactPickerFragment extends IndiaUpiContactPickerFragment {
    public ContextWrapper componentContext;
    /**
     * ActivityContextChecker result on the base context, recorded together with componentContext
     * and read by getContext() once the base context is gone.
     */
    public boolean contextInjected;
    public boolean injected = false;

    private void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = ArrayListUtils.createContextWrapper(super.getContext(), this);
            this.contextInjected = ActivityContextChecker.check(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Null only when the base context is missing and the flag is false. Otherwise the wrapper
        // is returned, built on the spot if absent.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return FragmentContextWrapper.inflaterFor(inflater, this);
    }

    @Override
    public void onAttach(Activity activity) {
        boolean contextMatches;
        // super.onAttach runs first so that initComponentContext() below sees the base context.
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // An existing component context must wrap the activity being attached.
        if (contextWrapper != null) {
            contextMatches = false;
            if (ContextWrapperUnwrapper.unwrap(contextWrapper) == activity) {
                contextMatches = true;
            }
        } else {
            contextMatches = true;
        }
        Preconditions2.checkState(contextMatches);
        initComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public void inject() {
        // Fields are injected only once.
        if (!this.injected) {
            this.injected = true;
            FragmentComponent fragmentComponent = AbPropsFlags.getFragmentComponent(this);
            IndiaUpiSendPayContactPickerFragment indiaUpiSendPayContactPickerFragment = (IndiaUpiSendPayContactPickerFragment) this;
            // The fragment component is used directly as a ComponentBuilder; another component
            // type would fail here with ClassCastException.
            ComponentBuilder componentBuilder = (ComponentBuilder) fragmentComponent;
            // Registration happens before any field injection, with the picker already cast to its
            // concrete type.
            BucketMerger.registerContactPicker(indiaUpiSendPayContactPickerFragment);
            ActivityComponent activityComponent = componentBuilder.activityComponent;
            // The base step must run first, because the holder it returns is passed to every later
            // step that takes one.
            ComponentHolder componentHolder = ContactPickerInjector.injectContactPickerBase(activityComponent, indiaUpiSendPayContactPickerFragment);
            ContactPickerInjector.injectContacts(activityComponent, indiaUpiSendPayContactPickerFragment, ComponentBinder.provideContactsProvider(activityComponent));
            ContactPickerInjector.injectUpiContacts(activityComponent, componentHolder, indiaUpiSendPayContactPickerFragment, UpiProviders.provideUpiContactsManager(componentHolder));
            ContactPickerInjector.injectUi(activityComponent, indiaUpiSendPayContactPickerFragment);
            ContactPickerInjector.injectPaymentsUi(componentBuilder, activityComponent, componentHolder, indiaUpiSendPayContactPickerFragment);
            // The picker config is built by createPickerConfig from the same activity component
            // and fragment, then injected in one call.
            ContactPickerInjector.injectPickerConfig(activityComponent, componentHolder, indiaUpiSendPayContactPickerFragment, ContactPickerInjector.createPickerConfig(activityComponent, indiaUpiSendPayContactPickerFragment));
            ContactPickerInjector.injectPickerLogging(activityComponent, componentHolder, PickerProviders.providePickerLogger(activityComponent), indiaUpiSendPayContactPickerFragment);
            ContactPickerInjector.injectSearch(componentBuilder, activityComponent, componentHolder, indiaUpiSendPayContactPickerFragment);
            ContactPickerInjector.injectPhotoLoader(componentBuilder, activityComponent, componentHolder, indiaUpiSendPayContactPickerFragment, ContactPickerProviders.provideContactPhotoLoader(componentHolder));
            ContactPickerInjector.injectResources(activityComponent, FragmentResourceHelper.provideResources(activityComponent), indiaUpiSendPayContactPickerFragment);
            ((IndiaUpiContactPickerFragment) indiaUpiSendPayContactPickerFragment).contactPickerHelper = (ContactPickerHelper) ActivityComponent.contactPickerHelperProvider(activityComponent).get();
            ((IndiaUpiContactPickerFragment) indiaUpiSendPayContactPickerFragment).contactsFilter = ComponentHolder.provideContactsFilter(componentHolder);
            // Set after the parent-type fields; this is the one field assigned directly on the
            // concrete subclass type here.
            indiaUpiSendPayContactPickerFragment.sendPayHelper = FragmentResourceHelper.provideSendPayHelper(activityComponent);
        }
    }
}
