/*
 * Adds only dependency wiring to PhoneContactsSelector. The constructor registers the instance
 * with InjectionHooks, and inject later resolves the activity component for this instance. It runs
 * the shared injection steps first and then assigns each inherited collaborator field from a
 * binder or provider on that component. The injected flag makes every call after the first do
 * nothing.
 */
package com.lanvedor.contact.ui.picker;

import X.AbPropsFlags;
import X.ActivityComponent;
import X.AvatarProviders;
import X.ComponentBinder;
import X.ComponentHolder;
import X.ComponentInjector;
import X.ContactNamesProviders;
import X.ContactPickerHelper;
import X.ContextProviders;
import X.ContinuationCallbackFactory;
import X.FragmentResourceHelper;
import X.InjectionHooks;
import X.SelectorProviders;

public final class PhoneContactsSelectorBottomSheet extends PhoneContactsSelector {
    /**
     * Starts false in the constructor and is set true only inside inject.
     */
    public boolean injected;

    public PhoneContactsSelectorBottomSheet() {
        // The int argument is never read, so both constructors behave the same.
        this(0);
    }

    public PhoneContactsSelectorBottomSheet(int i) {
        this.injected = false;
        InjectionHooks.register(this, 46);
    }

    // Fills the inherited dependencies once from the activity component.
    @Override
    public void inject() {
        if (!this.injected) {
            // The flag is set before any lookups, so a call back into inject during injection
            // returns at once instead of wiring twice.
            this.injected = true;
            ActivityComponent component = ComponentInjector.component(this);
            // Common injection runs before the field assignments below, and the flags from
            // AbPropsFlags are taken from the same component.
            ComponentInjector.injectCommon(component, this, AbPropsFlags.from(component));
            ContinuationCallbackFactory.injectInto(component, this);
            ComponentHolder holder = component.holder;
            // The holder's own fields are injected using both the raw holder and its resolved
            // form.
            ComponentInjector.injectHolderFields(component, holder, this, ComponentHolder.resolve(holder));
            this.componentActivity = ComponentBinder.componentActivity(component);
            this.alertFlags = ComponentBinder.alertFlags(component);
            // Unlike its neighbours, this helper comes from a provider and is cast from the value
            // that get returns.
            this.contactPickerHelper = (ContactPickerHelper) ActivityComponent.contactPickerHelperProvider(component).get();
            this.contextInitializer = ContextProviders.contextInitializer(component);
            this.contactUtil = ContinuationCallbackFactory.contactUtil(component);
            this.contextResolver = FragmentResourceHelper.contextResolver(component);
            this.fieldStats = FragmentResourceHelper.fieldStats(component);
            this.userGlobalBlockingManager = ComponentBinder.userGlobalBlockingManager(component);
            this.waContactNames = ContactNamesProviders.waContactNames(component);
            this.userBlockingHelper = SelectorProviders.userBlockingHelper(component);
            this.contactAvatarLoader = AvatarProviders.contactAvatarLoader(component);
            this.urlCountDownLoggerFactory = SelectorProviders.urlCountDownLoggerFactory(component);
            this.isUserBlockedByUsController = SelectorProviders.isUserBlockedByUsController(component);
            this.waContactNamesUtils = ContactNamesProviders.waContactNamesUtils(component);
        }
    }
}
