/*
 * Supplies the bottom sheet fragment with a wrapped context and with its dependencies. The first
 * time a context is needed or the fragment is attached, initializeComponentContext builds one
 * wrapper around the base context and caches it. Both attach callbacks then call inject, which
 * fills the FlowsWebBottomSheetContainer subclass fields from the activity component and its
 * parent component. The injected flag limits injection to once per instance. The attach check
 * requires any cached wrapper to wrap the activity being attached.
 */
package com.lanvedor.flows.ui.webview.view;

import X.FragmentContextWrapper;

import X.AbPropsFlags;
import X.ActivityComponent;
import X.ActivityContextChecker;
import X.ArrayListUtils;
import X.ComponentAccessors;
import X.ComponentProviders;
import X.ContextWrapperUnwrapper;
import X.FlowsWebAnalytics;
import X.FlowsWebFactory;
import X.FlowsWebModule;
import X.FlowsWebNavigator;
import X.FlowsWebProviders;
import X.FragmentInjector;
import X.GeneratedComponent;
import X.ParentComponent;
import X.Preconditions2;
import X.ProviderUtils;
import X.WebSessionStore;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public abstract class Hilt_FlowsWebBottomSheetContainer extends WDSBottomSheetDialogFragment {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public boolean injected = false;

    @Override
    public Context A1k() {
        // Before any wrapper is built the flag is still false, so a null base context yields null.
        // Once initialization has set the flag true, the cached wrapper is returned even when the
        // base context is now null.
        if (super.A1k() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater A1l(Bundle bundle) {
        return FragmentContextWrapper.inflaterFor(super.A1l(bundle), this);
    }

    @Override
    public void A1m(Activity activity) {
        super.A1m(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // z stays true when no wrapper exists yet, as on a first attach, so only an existing
        // wrapper around a different activity produces false.
        boolean z = true;
        if (contextWrapper != null) {
            // The component context must wrap the activity being attached.
            if (ContextWrapperUnwrapper.unwrap(contextWrapper) != activity) {
                z = false;
            }
        }
        Preconditions2.checkState(z);
        // In both attach callbacks the context wrapper is set up before inject runs.
        initializeComponentContext();
        inject();
    }

    @Override
    public void A1v(Context context) {
        super.A1v(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void inject() {
        // Both A1m and A1v call inject, and the flag is set before any field is assigned, so a
        // second attach does not resolve dependencies again. An exception midway leaves the flag
        // true and the remaining fields unset.
        if (!this.injected) {
            this.injected = true;
            GeneratedComponent generatedComponent = AbPropsFlags.componentOf(this);
            // The cast requires the runtime instance to be FlowsWebBottomSheetContainer; any other
            // subclass fails here with ClassCastException.
            FlowsWebBottomSheetContainer flowsWebBottomSheetContainer = (FlowsWebBottomSheetContainer) this;
            ActivityComponent activityComponent = FragmentInjector.activityComponentOf(flowsWebBottomSheetContainer, generatedComponent);
            ParentComponent parentComponent = activityComponent.parent;
            flowsWebBottomSheetContainer.waContext = ComponentAccessors.getWaContext(parentComponent);
            // Fields passed through ProviderUtils.lazy receive a holder built from a provider
            // rather than an instance. The fields filled by .get() calls and by the static getters
            // are resolved now, at attach time.
            flowsWebBottomSheetContainer.flowsConfig = ProviderUtils.lazy(ActivityComponent.flowsConfigProvider(activityComponent));
            flowsWebBottomSheetContainer.flowsLogger = ProviderUtils.lazy(ActivityComponent.flowsLoggerProvider(activityComponent));
            flowsWebBottomSheetContainer.navigator = (FlowsWebNavigator) activityComponent.navigatorProvider.get();
            flowsWebBottomSheetContainer.flowsManager = FlowsWebModule.getFlowsManager(activityComponent);
            flowsWebBottomSheetContainer.webViewFactory = FlowsWebFactory.getWebViewFactory(activityComponent);
            flowsWebBottomSheetContainer.analytics = (FlowsWebAnalytics) ActivityComponent.analyticsProvider(activityComponent).get();
            flowsWebBottomSheetContainer.systemServices = ComponentProviders.getSystemServices(parentComponent);
            flowsWebBottomSheetContainer.crashReporter = ProviderUtils.lazy(ParentComponent.crashReporterProvider(parentComponent));
            flowsWebBottomSheetContainer.dataChannel = ProviderUtils.lazy(ActivityComponent.dataChannelProvider(activityComponent));
            flowsWebBottomSheetContainer.webViewClient = ProviderUtils.lazy(activityComponent.webViewClientProvider);
            flowsWebBottomSheetContainer.mediaPicker = ProviderUtils.lazy(activityComponent.mediaPickerProvider);
            flowsWebBottomSheetContainer.sessionStore = (WebSessionStore) ActivityComponent.sessionStoreProvider(activityComponent).get();
            flowsWebBottomSheetContainer.flowsRepository = FragmentInjector.getFlowsRepository(activityComponent);
            flowsWebBottomSheetContainer.endpointHelper = FragmentInjector.getEndpointHelper(activityComponent);
            flowsWebBottomSheetContainer.bridgeFactory = FlowsWebFactory.getBridgeFactory(activityComponent);
            flowsWebBottomSheetContainer.messageHandler = FragmentInjector.getMessageHandler(activityComponent);
            flowsWebBottomSheetContainer.permissions = ProviderUtils.lazy(activityComponent.permissionsProvider);
            flowsWebBottomSheetContainer.screenTracker = FlowsWebProviders.getScreenTracker(activityComponent);
            flowsWebBottomSheetContainer.themeHelper = FragmentInjector.getThemeHelper(activityComponent);
        }
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            // Both values come from super.A1k(), the base context at the first call. Later calls
            // reuse them even if the fragment is attached to another context, which is why A1m
            // checks the wrapper against the new activity.
            this.componentContext = ArrayListUtils.createContextWrapper(super.A1k(), this);
            this.disableGetContextFix = ActivityContextChecker.isGetContextFixDisabled(super.A1k());
        }
    }
}
