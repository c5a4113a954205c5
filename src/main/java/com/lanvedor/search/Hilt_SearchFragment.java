/*
 * Gives the search fragment a wrapped context and fills its dependency fields from the
 * activity-level component graph when it attaches. Both attach callbacks first build the context
 * wrapper and then call inject, which runs once per instance and writes the fields of the concrete
 * SearchFragment, so those fields can only be relied on after attach. getContext hands out the
 * wrapper instead of the raw host context. The wrapper is never replaced once built, which is why
 * attaching to a different activity is checked.
 */
package com.lanvedor.search;

import X.ActivityComponent;
import X.ActivityContextChecker;
import X.AdapterHelper;
import X.BucketMerger;
import X.ComponentBuilder;
import X.ComponentHolder;
import X.ContactStatusList;
import X.ContextWrapperUnwrapper;
import X.DialogHelper;
import X.DisplayConfig;
import X.EmptyStateHelper;
import X.FilterStore;
import X.FragmentComponent;
import X.FragmentContextWrapper;
import X.FragmentInjector;
import X.FragmentResourceHelper;
import X.KeyboardHelper;
import X.ListAdapter;
import X.MessageStore;
import X.PlaybackPreferences;
import X.Preconditions2;
import X.ProviderFactory;
import X.QueryFormatter;
import X.ResultsCacheHolder;
import X.ResultsFormatter;
import X.ResultsHelper;
import X.SearchAnalytics;
import X.SearchCache;
import X.SearchDefaults;
import X.SearchEventLogger;
import X.SearchHelper;
import X.SearchLogger;
import X.SearchModule;
import X.SearchNavigator;
import X.SearchPresenter;
import X.SearchSessionState;
import X.SearchSettings;
import X.SectionHelper;
import X.TabController;
import X.ViewFactory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.base.WaFragment;

public abstract class Hilt_SearchFragment extends WaFragment {
    /**
     * Wrapper around the host context, built on first use by initializeComponentContext and never
     * reset in this class, so later attaches and getContext calls reuse the same object.
     */
    public ContextWrapper componentContext;
    /**
     * Set once, when the wrapper is built, to whether the host context was an activity context;
     * when true, getContext keeps returning the wrapper even after the framework context has gone
     * null.
     */
    public boolean disableGetContextFix;
    /**
     * Guards inject so the dependency fields are written once per instance; it is set before any
     * field is written, so an exception partway through leaves it true and a later call does
     * nothing.
     */
    public boolean injected = false;

    /**
     * Only the first call, while no wrapper exists, reads super.getContext, so both the wrapper
     * and disableGetContextFix reflect the host context at that moment.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = ActivityContextChecker.isActivityContext(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Example: after detach super.getContext() is null; if the first host context was not an
        // activity context this returns null like a plain fragment, otherwise it falls through and
        // returns the existing wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Passes the framework's inflater and this fragment through
        // FragmentContextWrapper.inflaterFor, so inflation for this fragment goes through the same
        // wrapper helper as its context.
        return FragmentContextWrapper.inflaterFor(super.onGetLayoutInflater(bundle), this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // An existing wrapper must belong to the activity being attached.
        boolean attachedToSameActivity = true;
        // Because initializeComponentContext never rebuilds an existing wrapper, a wrapper built
        // over another activity would otherwise stay in use after this attach.
        if (contextWrapper != null && ContextWrapperUnwrapper.unwrap(contextWrapper) != activity) {
            attachedToSameActivity = false;
        }
        Preconditions2.checkState(attachedToSameActivity);
        // On first attach there is no wrapper yet, so the check passes and the wrapper is built
        // here.
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // The framework's Context overload can itself call the Activity overload when the host has
        // an activity, so inject may be reached twice in one attach; the injected flag turns the
        // second call into a no-op.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            // The cast assumes the concrete subclass is SearchFragment; any other subclass fails
            // here with a ClassCastException.
            SearchFragment searchFragment = (SearchFragment) this;
            // generatedComponent() must return an object that is both a FragmentComponent and a
            // ComponentBuilder; its activity component, module component and own providers are the
            // sources read below.
            ComponentBuilder componentBuilder = (ComponentBuilder) ((FragmentComponent) generatedComponent());
            // Runs ahead of every field assignment below.
            BucketMerger.injectFragment(searchFragment);
            ActivityComponent activityComponent = componentBuilder.activityComponent;
            searchFragment.resourceHelper = FragmentResourceHelper.provideResourceHelper(activityComponent);
            // Fields assigned from a provider's get() receive an instance fetched during attach,
            // while fields assigned through ProviderFactory.provide hold a provider object rather
            // than an instance.
            searchFragment.playbackPreferences = (PlaybackPreferences) ActivityComponent.playbackPreferencesProvider(activityComponent).get();
            searchFragment.searchSettings = (SearchSettings) ActivityComponent.searchSettingsProvider(activityComponent).get();
            searchFragment.contactsProvider = ProviderFactory.provide(activityComponent.contactsSource);
            searchFragment.chatsProvider = ProviderFactory.provide(ActivityComponent.chatsProvider(activityComponent));
            searchFragment.contactStatusList = (ContactStatusList) ActivityComponent.contactStatusListProvider(activityComponent).get();
            searchFragment.groupsProvider = ProviderFactory.provide(ActivityComponent.groupsProvider(activityComponent));
            searchFragment.filterStore = (FilterStore) ActivityComponent.filterStoreProvider(activityComponent).get();
            searchFragment.messageStore = (MessageStore) ActivityComponent.messageStoreProvider(activityComponent).get();
            // The session, adapter, section and storage objects below come from this holder, which
            // hangs off the activity component, rather than from the activity component directly.
            ComponentHolder componentHolder = activityComponent.componentHolder;
            searchFragment.sessionProvider = ProviderFactory.provide(ComponentHolder.sessionProvider(componentHolder));
            searchFragment.sessionState = (SearchSessionState) ComponentHolder.sessionStateProvider(componentHolder).get();
            searchFragment.resultsCache = ResultsCacheHolder.create(activityComponent);
            searchFragment.searchCache = (SearchCache) ActivityComponent.cacheProvider(activityComponent).get();
            searchFragment.displayConfig = (DisplayConfig) ActivityComponent.displayConfigProvider(activityComponent).get();
            searchFragment.injector = FragmentInjector.provideInjector(activityComponent);
            searchFragment.resultsHelper = (ResultsHelper) ActivityComponent.resultsHelperProvider(activityComponent).get();
            searchFragment.eventLogger = (SearchEventLogger) ActivityComponent.eventLoggerProvider(activityComponent).get();
            searchFragment.messageProvider = ProviderFactory.provide(ActivityComponent.messageProvider(activityComponent));
            searchFragment.statusProvider = ProviderFactory.provide(ActivityComponent.statusProvider(activityComponent));
            searchFragment.photoProvider = ProviderFactory.provide(ActivityComponent.photoProvider(activityComponent));
            searchFragment.mediaProvider = ProviderFactory.provide(componentHolder.mediaStore);
            searchFragment.presenter = (SearchPresenter) ActivityComponent.presenterProvider(activityComponent).get();
            // defaults is the only field set from a constant rather than the graph, so every
            // fragment instance gets the same object.
            searchFragment.defaults = SearchDefaults.DEFAULT;
            // The module component supplies moduleProvider here and the query formatter further
            // down.
            SearchModule searchModule = componentBuilder.moduleComponent;
            searchFragment.moduleProvider = ProviderFactory.provide(searchModule.provider);
            searchFragment.userProvider = ProviderFactory.provide(ActivityComponent.userProvider(activityComponent));
            searchFragment.labelProvider = ProviderFactory.provide(ActivityComponent.labelProvider(activityComponent));
            searchFragment.groupProvider = ProviderFactory.provide(ActivityComponent.groupProvider(activityComponent));
            searchFragment.tabController = (TabController) ActivityComponent.tabControllerProvider(activityComponent).get();
            searchFragment.keyboardHelper = (KeyboardHelper) ActivityComponent.keyboardHelperProvider(activityComponent).get();
            searchFragment.navigator = (SearchNavigator) ActivityComponent.navigatorProvider(activityComponent).get();
            searchFragment.analytics = (SearchAnalytics) ActivityComponent.analyticsProvider(activityComponent).get();
            searchFragment.searchLogger = (SearchLogger) ActivityComponent.searchLoggerProvider(activityComponent).get();
            searchFragment.listAdapter = (ListAdapter) ComponentHolder.adapterProvider(componentHolder).get();
            searchFragment.sectionHelper = (SectionHelper) ComponentHolder.sectionHelperProvider(componentHolder).get();
            searchFragment.adapterHelper = (AdapterHelper) ComponentHolder.adapterHelperProvider(componentHolder).get();
            searchFragment.contactProvider = ProviderFactory.provide(activityComponent.contactStore);
            searchFragment.emptyStateHelper = (EmptyStateHelper) ActivityComponent.emptyStateHelperProvider(activityComponent).get();
            searchFragment.dialogHelper = (DialogHelper) ActivityComponent.dialogHelperProvider(activityComponent).get();
            // viewFactory and resultsFormatter come from providers held on the fragment-level
            // builder itself, not on the activity component.
            searchFragment.viewFactory = (ViewFactory) componentBuilder.viewFactoryProvider.get();
            searchFragment.resultsFormatter = (ResultsFormatter) componentBuilder.resultsFormatterProvider.get();
            searchFragment.queryFormatter = (QueryFormatter) SearchModule.provideQueryFormatterProvider(searchModule).get();
            searchFragment.queryProvider = ProviderFactory.provide(ActivityComponent.queryProvider(activityComponent));
            searchFragment.searchHelper = (SearchHelper) ActivityComponent.searchHelperProvider(activityComponent).get();
            searchFragment.chatStorage = ProviderFactory.provide(ActivityComponent.chatStorageProvider(activityComponent));
            searchFragment.sessionStorage = ProviderFactory.provide(ComponentHolder.sessionStorageProvider(componentHolder));
            searchFragment.mediaStorage = ProviderFactory.provide(ActivityComponent.mediaStorageProvider(activityComponent));
        }
    }
}
