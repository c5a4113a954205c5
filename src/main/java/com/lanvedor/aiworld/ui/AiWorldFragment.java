/*
 * Hosts the AI tab, which is one home tab that shows either a first-run onboarding screen or an
 * immersive discovery screen in a child container. The child is added once, on the first
 * selection, and which one is chosen comes from shouldShowFtux. That check reads the gating
 * provider, so inject() in the base class must already have filled botGating. Becoming visible and
 * being selected log analytics and move performance markers. showBotInImmersiveTab hands a bot to
 * the lazily created discovery view model. Most of the FAB, list and toolbar callbacks return null
 * or false, or do nothing.
 */
package com.lanvedor.aiworld.ui;

import X.AbProps;
import X.AbPropsConfigSource;
import X.ActionBarHost;
import X.ActionItem;
import X.AiAnalytics;
import X.AiBot;
import X.AiEventType;
import X.AiSessionTracker;
import X.AiTabClickEvent;
import X.AiTabFtuxEvent;
import X.AiTabImpression;
import X.AiTabSelectEvent;
import X.AiTabShownEvent;
import X.BackStackListener;
import X.BotGatingConfig;
import X.BotPersonalization;
import X.ClassRef;
import X.CollectionUtils;
import X.CommonHelpers;
import X.CommonUtils;
import X.ExtrasProducer;
import X.FabHost;
import X.FactoryProducer;
import X.FragmentHostContext;
import X.FragmentTransactionBuilder;
import X.FragmentUtils;
import X.GlobalLayoutHelper;
import X.HomeTab;
import X.InstanceProvider;
import X.LazyProvider;
import X.LazyValue;
import X.ListHost;
import X.LoggingChecks;
import X.LoggingUtils;
import X.PerfTracer;
import X.PrefsAccess;
import X.RuntimeHelpers;
import X.ServiceRegistry;
import X.SingletonHolder;
import X.StoreOwnerProducer;
import X.TaskScope;
import X.ToolbarCallback;
import X.ToolbarVisibilityHost;
import X.ViewBackgroundHelper;
import X.ViewModelScopes;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnerio.R;
import com.lanvedor.ExtendedMiniFab;
import com.lanvedor.aiworld.ui.discovery.AiImmersiveDiscoveryFragment;
import com.lanvedor.aiworld.ui.discovery.AiImmersiveDiscoveryViewModel;
import com.lanvedor.aiworld.ui.discovery.AiImmersiveDiscoveryViewModelShowBotInImmersiveViewClosure;
import com.lanvedor.aiworld.ui.onboarding.AiWorldFtuxFragment;
import com.lanvedor.base.HomeTabFragment;
import com.lanvedor.base.WaFragment;

public final class AiWorldFragment extends Hilt_AiWorldFragment implements HomeTab, FabHost, ListHost, ActionBarHost {
    /**
     * Set in A1z from the inflated view and cleared in A1q, so getTabToolbar returns null whenever
     * no view is bound.
     */
    public AiTabToolbar tabToolbar;
    /**
     * Filled by inject() in the base class when the fragment is attached, and read by
     * shouldShowFtux; calling that check before attachment would read an unset provider.
     */
    public LazyProvider botGating;
    /**
     * One-way flag, never reset here, that makes setSelected add a child fragment at most once
     * even if the child list is still empty because an asynchronous commit has not run yet.
     */
    public boolean fragmentAdded;
    public final LazyProvider prefs = RuntimeHelpers.lazyPrefs();
    public final SingletonHolder analytics = RuntimeHelpers.analyticsHolder();
    public final LazyProvider perfTracer = ServiceRegistry.lazyFor(34104);
    /**
     * Created on first getValue from this fragment's store owner, extras and factory producers, so
     * the view model is built only when showBotInImmersiveTab first needs it.
     */
    public final LazyValue viewModel;

    public AiWorldFragment() {
        ClassRef viewModelClass = CommonHelpers.classRefOf(AiImmersiveDiscoveryViewModel.class);
        StoreOwnerProducer ownerProducer = new StoreOwnerProducer(this);
        FactoryProducer factoryProducer = new FactoryProducer(this);
        this.viewModel = CommonHelpers.createViewModelLazy(ownerProducer, new ExtrasProducer(this), factoryProducer, viewModelClass);
    }

    /**
     * Short-circuits in order: gating availability, then the AB flag, then the seen preference.
     * For example, available, flag on and "ai_world_ftux_seen" false gives true, which selects
     * onboarding; once the preference is true the result is false.
     */
    private final boolean shouldShowFtux() {
        BotGatingConfig abConfig = CommonHelpers.getGatingConfig(this.botGating);
        return abConfig.isAvailable()
                && AbProps.isEnabled(AbPropsConfigSource.DEFAULT, abConfig.abPropsConfig, 13236)
                && !CommonUtils.readBooleanPref(PrefsAccess.getPrefs(this.prefs), "ai_world_ftux_seen");
    }

    @Override
    public View A1o(Bundle savedInstanceState, LayoutInflater inflater, ViewGroup container) {
        ((PerfTracer) this.perfTracer.get()).startMarker("AiWorldFragment_onCreateView");
        // Inflation runs between the start and end markers, so the traced time covers only the
        // layout inflation.
        View view = inflater.inflate(R.layout.APKTOOL_DUMMYVAL_0x7f0e0141, container, false);
        ((PerfTracer) this.perfTracer.get()).endMarker("AiWorldFragment_onCreateView");
        return view;
    }

    @Override
    public void A1q() {
        // Drops the toolbar taken in A1z so the fragment holds no reference to a discarded view.
        this.tabToolbar = null;
        A0W = true;
    }

    @Override
    public void A1z(Bundle savedInstanceState, View view) {
        AiTabToolbar aiTabToolbar = (AiTabToolbar) view.findViewById(R.id.ai_tab_toolbar);
        this.tabToolbar = aiTabToolbar;

        // Registers a global layout listener for this fragment on the root view's tree observer.
        GlobalLayoutHelper.addListener(view.getViewTreeObserver(), view, this, 0);
    }

    @Override
    public void A21(boolean menuVisible) {
        // Analytics are logged only when the tab becomes visible; the toolbar visibility below is
        // updated both ways.
        if (menuVisible) {
            boolean showFtux = shouldShowFtux();
            InstanceProvider analyticsProvider = this.analytics.provider;
            AiAnalytics aiAnalytics = (AiAnalytics) analyticsProvider.get();
            // When onboarding will be shown, only the FTUX event is logged and the click and
            // select events are skipped.
            if (showFtux) {
                aiAnalytics.logEvent(AiTabFtuxEvent.INSTANCE);
            } else {
                AiEventType eventType = AiEventType.AI_TAB_CLICKS;
                AiTabClickEvent clickEvent = AiTabClickEvent.INSTANCE;
                // With logging enabled, the session tracker is reset and pending events are
                // cleared before the type, count and timed click events are logged for surface 30.
                if (LoggingChecks.isLoggingEnabled(aiAnalytics)) {
                    ((AiSessionTracker) SingletonHolder.instanceOf(aiAnalytics.sessionTracker)).reset();
                    aiAnalytics.pendingEvents.clear();
                    Integer surface = 30;
                    AiAnalytics.logEventType(aiAnalytics, eventType, surface, 1);
                    AiAnalytics.logCountEvent(aiAnalytics, clickEvent, surface, null, 1);
                    AiAnalytics.logTimedEvent(aiAnalytics, clickEvent, surface, null, 1);
                }
                ((AiAnalytics) analyticsProvider.get()).logAction(new AiTabSelectEvent(1));
            }
        }
        Object hostContext = A19();
        // Only a host that implements ToolbarVisibilityHost is told to show or hide the toolbar,
        // with the second argument always true.
        if (hostContext instanceof ToolbarVisibilityHost) {
            ToolbarVisibilityHost toolbarVisibilityHost = (ToolbarVisibilityHost) hostContext;
            if (toolbarVisibilityHost != null) {
                toolbarVisibilityHost.setToolbarVisible(menuVisible, true);
            }
        }
        // The superclass is called after the analytics and toolbar work.
        super.A21(menuVisible);
    }

    @Override
    public void applyAction(ActionItem action) {
        action.execute();
    }

    @Override
    public boolean hasSearch() {
        return false;
    }

    @Override
    public void attachToolbarCallback(ToolbarCallback callback) {
    }

    @Override
    public void setNavigationIcon(Drawable arrowDrawable) {
    }

    @Override
    public boolean hasCustomToolbar() {
        return false;
    }

    @Override
    public AiTabToolbar getTabToolbar() {
        return this.tabToolbar;
    }

    @Override
    public String getFabContentDescription() {
        return null;
    }

    @Override
    public Drawable getFabIcon() {
        return null;
    }

    @Override
    public Integer getFabIconRes() {
        return null;
    }

    @Override
    public String getFabLabel() {
        return null;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return null;
    }

    @Override
    public String getSecondaryFabContentDescription() {
        return null;
    }

    @Override
    public Drawable getSecondaryFabIcon() {
        return null;
    }

    @Override
    public Drawable getSecondaryFabIconFor(View view) {
        return null;
    }

    @Override
    public Integer getSecondaryFabIconRes() {
        return null;
    }

    @Override
    public String getSecondaryFabLabel() {
        return null;
    }

    @Override
    public int getTabId() {
        // Fixed identifier that this tab reports to its host.
        return 900;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public boolean isSearchActive() {
        return false;
    }

    @Override
    public void onPageScrollState(int index) {
    }

    @Override
    public void onFabClick() {
    }

    @Override
    public boolean handleBackPress() {
        return false;
    }

    @Override
    public void onItemRangeChanged(int start, int itemCount) {
    }

    @Override
    public void onSecondaryFabClick() {
    }

    @Override
    public void onToolbarClicked() {
    }

    @Override
    public boolean onToolbarLongClicked() {
        return false;
    }

    @Override
    public void onListScrolled(boolean notFull) {
    }

    @Override
    public void resetScroll() {
    }

    /**
     * Each call is wrapped in start and end markers. When children exist, the selection change
     * goes only to a discovery child, not to onboarding, and a deselect ends there. With no
     * children, a deselect returns at once and a first select adds the child. The impression
     * logging at the end runs on every select. For example, a first select adds a child and logs
     * once, and a later deselect forwards false and returns.
     */
    @Override
    public void setSelected(boolean selected, boolean animate) {
        ((PerfTracer) this.perfTracer.get()).startMarker("AiWorldFragment_setSelected");
        if (FragmentUtils.getChildFragments(this).size() > 0) {
            Fragment aiImmersiveDiscoveryFragment = A1C().findFragmentById(R.id.fragment_container);
            if (aiImmersiveDiscoveryFragment instanceof AiImmersiveDiscoveryFragment) {
                HomeTabFragment homeTabFragment = (HomeTabFragment) aiImmersiveDiscoveryFragment;
                if (homeTabFragment != null) {
                    homeTabFragment.onSelectionChanged(selected);
                }
            }
            if (!selected) {
                ((PerfTracer) this.perfTracer.get()).endMarker("AiWorldFragment_setSelected");
                return;
            }
        } else {
            if (!selected) {
                ((PerfTracer) this.perfTracer.get()).endMarker("AiWorldFragment_setSelected");
                return;
            }
            // Guards against adding a second child while the first commit is still pending.
            if (!this.fragmentAdded) {
                this.fragmentAdded = true;
                final WaFragment aiWorldFtuxFragment = shouldShowFtux()
                        ? new AiWorldFtuxFragment()
                        : new AiImmersiveDiscoveryFragment();

                // Registers a BackStackListener for this fragment's lifecycle callbacks on the
                // manager returned by A1C, at the same time as the first child is added.
                A1C().registerFragmentLifecycleCallbacks(new BackStackListener(this, 0), false);

                FragmentTransactionBuilder transaction = FragmentUtils.beginChildTransaction(this);

                transaction.add(aiWorldFtuxFragment, R.id.fragment_container);
                // The condition is evaluated again here: onboarding commits synchronously with
                // commitNow, and discovery is committed with commit and so runs later.
                if (shouldShowFtux()) {
                    transaction.commitNow();
                } else {
                    transaction.commit();
                }
            }
        }
        InstanceProvider analyticsProvider = this.analytics.provider;
        AiAnalytics aiAnalytics = (AiAnalytics) analyticsProvider.get();
        AiTabImpression impression = AiTabImpression.INSTANCE;
        // The impression for surface 31 depends on the logging check, but the shown action below
        // is logged on every selection.
        if (LoggingChecks.isLoggingEnabled(aiAnalytics)) {
            LoggingUtils.logTabEvent(aiAnalytics, impression, 31, null, 1);
        }
        ((AiAnalytics) analyticsProvider.get()).logAction(AiTabShownEvent.INSTANCE);
        ((PerfTracer) this.perfTracer.get()).endMarker("AiWorldFragment_setSelected");
    }

    @Override
    public void configureFab(ExtendedMiniFab extendedMiniFab) {
    }

    @Override
    public boolean shouldShowFab() {
        return false;
    }

    @Override
    public void showBotInImmersiveTab(Parcelable aiAccount, Parcelable personalizationId, String callerScreen) {
        // Logs the account value after a fixed prefix.
        CommonUtils.logWithValue(aiAccount, "AiWorldFragment/showBotInImmersiveTab - ", CollectionUtils.newStringBuilder());

        AiImmersiveDiscoveryViewModel viewModel = (AiImmersiveDiscoveryViewModel) this.viewModel.getValue();
        // An account that is not an AiBot is ignored with no error, and a personalization of the
        // wrong type becomes null.
        AiBot aiBot = (aiAccount instanceof AiBot) ? (AiBot) aiAccount : null;
        if (aiBot != null) {
            BotPersonalization personalization = (personalizationId instanceof BotPersonalization)
                    ? (BotPersonalization) personalizationId : null;
            TaskScope scope = ViewModelScopes.scopeOf(viewModel);
            // Runs in the view model's scope, so the work is tied to the view model's lifetime and
            // not to this call.
            RuntimeHelpers.launch(new AiImmersiveDiscoveryViewModelShowBotInImmersiveViewClosure(
                    aiBot,
                    personalization,
                    viewModel,
                    callerScreen,
                    null,
                    false), scope);
        }
    }

    @Override
    public boolean shouldShowSecondaryFab() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public void configureSecondaryFab(ExtendedMiniFab fab) {
        // Hides the secondary FAB, which matches shouldShowSecondaryFab returning false.
        fab.hide();
    }

    @Override
    public void setBackgroundColorForSecondaryFab(View secondaryFab) {
        ViewBackgroundHelper.applySecondaryFabBackground(secondaryFab);
    }
}
