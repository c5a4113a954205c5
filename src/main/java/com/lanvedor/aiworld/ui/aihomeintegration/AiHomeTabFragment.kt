/*
 * Hosts the AI tab inside the home screen: it inflates a container and builds an AiHomeNavigator
 * inside the navigator component's injection scope. It then places child pages (home, view-all,
 * search) into R.id.fragment_container. Tab selection, retry, bot clicks and bot selection all
 * become CheckTosNavigation requests on the navigation view model. The AI home, toolbar and
 * navigation view models are activity-scoped, so this tab and its child pages share their state.
 * Listeners and the navigator are set in A1z and cleared in A1q, so A1q must undo each
 * registration that A1z makes. The companion helpers lay out the toolbar and list offset for
 * whichever child page is shown, and open the search page.
 */
package com.lanvedor.aiworld.ui.aihomeintegration

import X.AiHomeAnalytics
import X.AiHomeBotItem
import X.AiHomeCategory
import X.AiHomeNavigationViewModel
import X.AiHomeNavigator
import X.AiHomeNavigatorComponent
import X.AiHomeToolbarViewModel
import X.AiTabCallbacks
import X.AiTabClickEvent
import X.AiTabCounter
import X.AiTabDiscoveryViewEvent
import X.AiTabSession
import X.AiTabVisitEvent
import X.AnalyticsChecks
import X.BackStackCallback
import X.BackStackChangedListener
import X.BackStackListener
import X.Bot
import X.BotParams
import X.BotProfile
import X.BotProfileMapper
import X.BotSelectionHandler
import X.CheckTosNavigation
import X.ChildFragments
import X.DrawableLoader
import X.FabBackgrounds
import X.FabHost
import X.FlowCollection
import X.FragmentCollectors
import X.FragmentHost
import X.FragmentLifecycleListener
import X.GlobalLayoutListeners
import X.HomeTabCallbacks
import X.HomeTabHost
import X.IncomingBotFlow
import X.InjectedLazy
import X.InjectionScope
import X.LazyInjector
import X.LifecycleFlows
import X.LogHelper
import X.RetryNavigation
import X.SearchController
import X.ServiceHolder
import X.ServiceLocators
import X.SharedFactories
import X.StateChecks
import X.TabComponent
import X.TabFragmentLifecycleListener
import X.TabSelectedNavigation
import X.TabToolbarProvider
import X.TraceLogger
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.pelnerio.R
import com.lanvedor.ExtendedMiniFab
import com.lanvedor.aiworld.ui.AiTabToolbar
import com.lanvedor.base.HomeTabFragment
import com.lanvedor.bot.home.data.repository.AiHomeRepository
import com.lanvedor.bot.product.home.AiHomeFragment
import com.lanvedor.bot.product.home.AiHomeSearchFragment
import com.lanvedor.bot.product.home.AiHomeViewAllFragment
import com.lanvedor.bot.product.home.AiHomeViewModel
import kotlinx.coroutines.launch

/**
 * The AI tab fragment that hosts the AI home pages within the home screen.
 */
class AiHomeTabFragment :
    Hilt_AiHomeTabFragment(),
    HomeTabCallbacks,
    FabHost,
    TabToolbarProvider,
    BotSelectionHandler,
    AiTabCallbacks {

    /**
     * Added to A1C() in A1z and removed in A1q; the reference is kept so that the same instance
     * can be unregistered.
     */
    var fragmentLifecycleListener: FragmentLifecycleListener? = null

    /**
     * Added to A1C().backStackListeners in A1z and removed by reference in A1q.
     */
    var backStackListener: BackStackListener? = null

    /**
     * Found in the inflated view in A1z and nulled in A1q. getTabToolbar and the companion helpers
     * can therefore see null outside that window, and the helpers null-check it.
     */
    var toolbar: AiTabToolbar? = null

    /**
     * Assigned only after initialize() has run and the selected-bot flow has been subscribed in
     * A1z; cleared in A1q.
     */
    var aiHomeNavigator: AiHomeNavigator? = null

    /**
     * These lateinit holders must be assigned before their first read, or reading them throws
     * UninitializedPropertyAccessException. AiHomeTabFragmentCheckTosAndContinueClosure reads
     * botTosManager and botOnboardingActivityController.
     */
    lateinit var botAccountManager: InjectedLazy

    lateinit var botOnboardingActivityController: InjectedLazy

    lateinit var botTosManager: InjectedLazy

    lateinit var aiHomeAnalytics: InjectedLazy

    /**
     * Resolved once when the fragment is constructed, then entered as the injection scope while
     * A1z builds the AiHomeNavigator.
     */
    val tracer = InjectionScope.resolve(34246) as AiHomeNavigatorComponent
    /**
     * Each trace section in this class is begun and ended through get() on this lazy holder.
     */
    val traceLogger: InjectedLazy = LazyInjector.create(34104)
    val analyticsHolder: ServiceHolder = ServiceLocators.analyticsHolder()

    /**
     * activityViewModels gives the same instances to every fragment of the host activity. They are
     * created on the first read of .value, not at construction.
     */
    val aiHomeViewModel: Lazy<AiHomeViewModel> = activityViewModels()
    val toolbarViewModel: Lazy<AiHomeToolbarViewModel> = activityViewModels()
    val navigationViewModel: Lazy<AiHomeNavigationViewModel> = activityViewModels()
    val tabComponent = TabComponent(this, 0, 42)

    /**
     * Wraps only the inflation in a trace section. attachToRoot is false, so the returned view is
     * not yet added to container.
     */
    override fun A1o(
        savedInstanceState: Bundle?,
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        val logger = traceLogger
        (logger.get() as TraceLogger).beginSection("AiHomeTabFragment_onCreateView")
        val v = inflater.inflate(R.layout.fragment_ai_home_tab, container, false)
        (logger.get() as TraceLogger).endSection("AiHomeTabFragment_onCreateView")
        return v
    }

    /**
     * Unregisters from A1C() through the stored references before nulling them; nulling first
     * would leave both listeners registered with nothing left to remove them.
     */
    override fun A1q() {
        toolbar = null
        fragmentLifecycleListener?.let { A1C().removeLifecycleListener(it) }
        fragmentLifecycleListener = null
        backStackListener?.let { A1C().backStackListeners.remove(it) }
        backStackListener = null
        aiHomeNavigator = null
        A0W = true
    }

    override fun A1z(savedInstanceState: Bundle?, view: View) {
        toolbar = view.findViewById(R.id.ai_tab_toolbar)
        val navigatorComponent = tracer
        val model = aiHomeViewModel.value
        val fragmentManager = A1C()
        // The navigator is built inside the navigator component's injection scope.
        InjectionScope.enter(navigatorComponent)
        // The finally block exits the scope even if the AiHomeNavigator constructor throws, so a
        // failed build cannot leave the scope entered for later resolutions.
        val navigator = try {
            AiHomeNavigator(fragmentManager, this, this, model)
        } finally {
            InjectionScope.exit()
        }
        // initialize() runs before the selectedBot collection starts and before the navigator is
        // published to the field.
        navigator.initialize()
        val selectedBotFlow = aiHomeViewModel.value.selectedBot
        FlowCollection.collectIn(A1E(), selectedBotFlow, BackStackCallback(this), 1)
        aiHomeNavigator = navigator

        val lifecycleListener = TabFragmentLifecycleListener(this, 1)
        A1C().addLifecycleListener(lifecycleListener, false)
        fragmentLifecycleListener = lifecycleListener

        val listener = BackStackChangedListener(this, 0)
        A1C().backStackListeners.add(listener)
        backStackListener = listener

        // Both coroutines use the view lifecycle's scope, so they are cancelled when the view is
        // destroyed even if the fragment instance lives on.
        viewLifecycleOwner.lifecycleScope.launch {
            // incomingBot emissions are bound to this fragment's lifecycle before being collected.
            LifecycleFlows.bindToLifecycle(
                this@AiHomeTabFragment,
                IncomingBotFlow.of(navigationViewModel.value.incomingBot),
            ).collect(FragmentCollectors.of(this@AiHomeTabFragment, 6))
        }
        viewLifecycleOwner.lifecycleScope.launch(block = AiHomeTabFragmentListenForNavigationEventClosure(this))

        GlobalLayoutListeners.register(view.viewTreeObserver, view, this, 1)
    }

    /**
     * Visibility true counts as a tab visit. The host is told about both showing and hiding, with
     * the current toolbar state, before the superclass call.
     */
    override fun A21(menuVisibility: Boolean) {
        if (menuVisibility) {
            val analyticsProvider = analyticsHolder.provider
            val analytics = analyticsProvider.get() as AiHomeAnalytics
            val counter = AiTabCounter.AI_TAB_CLICKS
            val event = AiTabClickEvent
            // Only when analytics are enabled is the session restarted and loggedEvents cleared,
            // ahead of the counter, daily and session calls. Those three calls therefore start
            // from an emptied event list.
            if (AnalyticsChecks.isEnabled(analytics)) {
                (ServiceHolder.resolve(analytics.sessionHolder) as AiTabSession).restart()
                analytics.loggedEvents.clear()
                val entryPoint = 30
                AiHomeAnalytics.updateCounter(analytics, counter, entryPoint, 3)
                AiHomeAnalytics.logDailyEvent(analytics, event, entryPoint, null, 3)
                AiHomeAnalytics.logSessionEvent(analytics, event, entryPoint, null, 3)
            }
            (analyticsProvider.get() as AiHomeAnalytics).log(AiTabVisitEvent(3))
        }
        val activity = A19()
        if (activity is FragmentHost) {
            activity.onVisibilityChanged(menuVisibility, toolbarViewModel.value.toolbarState)
        }
        super.A21(menuVisibility)
    }

    override fun onSearchControllerAttached(searchController: SearchController) {
        // The controller is reset as soon as it attaches; this tab reports shouldShowSearch as
        // false.
        searchController.reset()
    }

    override fun shouldShowSearch(): Boolean {
        return false
    }

    override fun onTabHostAttached(host: HomeTabHost) {
    }

    override fun onFabIconChanged(drawable: Drawable) {
    }

    override fun hasUnreadItems(): Boolean {
        return false
    }

    override fun getTabToolbar(): AiTabToolbar? {
        return toolbar
    }

    override fun getFabContentDescription(): String? {
        return null
    }

    override fun getFabIcon(): Drawable? {
        // The primary FAB icon is the only FAB value this tab supplies; its labels, colors and the
        // secondary FAB values are all null.
        return DrawableLoader.load(A12(), R.drawable.ic_add_white)
    }

    override fun getFabBackgroundColor(): Int? {
        return null
    }

    override fun getFabLabel(): String? {
        return null
    }

    override fun getRecyclerView(): RecyclerView? {
        return null
    }

    override fun getSecondaryFabContentDescription(): String? {
        return null
    }

    override fun getSecondaryFabIcon(): Drawable? {
        return null
    }

    override fun getSecondaryFabIconForView(view: View): Drawable? {
        return null
    }

    override fun getSecondaryFabBackgroundColor(): Int? {
        return null
    }

    override fun getSecondaryFabLabel(): String? {
        return null
    }

    override fun getSearchMaxRows(): Int {
        return 1000
    }

    override fun getTabTitle(): String? {
        return null
    }

    override fun isFabExtended(): Boolean {
        return false
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * The clicked item's profile, bot and referral source are bundled into BotParams and routed
     * through the terms-of-service check. botProfile is then reset to null right after the request
     * is issued.
     */
    override fun onBotItemClicked(item: AiHomeBotItem) {
        val navigation = navigationViewModel.value
        val botProfile = BotProfileMapper.fromItem(item)
        val viewModel = aiHomeViewModel
        val bot = AiHomeBotItem.toBot(item, viewModel)
        val referralSource = item.referralSource
        val params = BotParams(botProfile, bot, referralSource)
        navigation.navigate(CheckTosNavigation(params))
        viewModel.value.botProfile.update(null)
    }

    override fun onTabReselected() {
    }

    override fun consumesTabReselection(): Boolean {
        return false
    }

    /**
     * retryButton and message are not read. The home exit is logged first, then RetryNavigation
     * goes through the same ToS check.
     */
    override fun onRetry(retryButton: Int, message: Int) {
        AiHomeViewModel.logHomeExit(aiHomeViewModel)
        val navigation = navigationViewModel.value
        navigation.navigate(CheckTosNavigation(RetryNavigation))
    }

    override fun onTabEntered() {
    }

    override fun onTabLeft() {
    }

    override fun shouldHandleTabClick(): Boolean {
        return false
    }

    /**
     * A pending search is submitted before tab-selected navigation is requested, so the search is
     * not left pending behind the navigation.
     */
    override fun onTabSelected() {
        if (AiHomeViewModel.getSearchState(aiHomeViewModel).hasPendingSearch) {
            aiHomeViewModel.value.submitSearch()
        }
        val navigation = navigationViewModel.value
        navigation.navigate(CheckTosNavigation(TabSelectedNavigation))
    }

    override fun onFabExpandedChanged(expanded: Boolean) {
    }

    override fun onTabDeselected() {
    }

    /**
     * tabAccessibleId acts as the selected flag. The first selection builds the home page, and
     * later changes are forwarded to the page already in the container.
     */
    override fun onTabSelectionChanged(tabAccessibleId: Boolean, refresh: Boolean) {
        val trace = traceLogger
        (trace.get() as TraceLogger).beginSection("AiHomeTabFragment_setSelected")
        if (!tabAccessibleId) {
            aiHomeViewModel.value.submitSearch()
        }
        // Whether any child fragment exists decides between updating the current page and creating
        // the first AiHomeFragment.
        val hasChildFragments = ChildFragments.all(this).isNotEmpty()
        val current = A1C().findById(R.id.fragment_container)
        if (hasChildFragments) {
            if (current is HomeTabFragment) {
                current.setTabSelected(tabAccessibleId)
            }
            // Discovery page views are counted only on selection while one of the three AI home
            // pages is in the container.
            if (tabAccessibleId && (current is AiHomeFragment ||
                    current is AiHomeViewAllFragment ||
                    current is AiHomeSearchFragment)
            ) {
                val model = aiHomeViewModel.value
                val entryPoint = 32
                val repository = model.repository.get() as AiHomeRepository
                // Content counts as present if live homeContent is set or either cached section is
                // non-null. For example, homeContent null with only secondaryContent cached still
                // gives true.
                val hasContent = repository.homeContent.value != null ||
                    repository.cache.data.let { it.primaryContent != null || it.secondaryContent != null }
                if (hasContent && StateChecks.isTrue(model.discoveryEnabled)) {
                    val counter = AiTabCounter.AI_TAB_DISCOVERY_PAGE_VIEWS
                    val event = AiTabDiscoveryViewEvent
                    val analytics = AiHomeViewModel.getAnalytics(model)
                    if (AnalyticsChecks.isEnabled(analytics)) {
                        AiHomeAnalytics.updateCounter(analytics, counter, entryPoint, 3)
                        AiHomeAnalytics.logDailyEvent(analytics, event, entryPoint, null, 3)
                        AiHomeAnalytics.logSessionEvent(analytics, event, entryPoint, null, 3)
                    }
                }
            }
        } else if (tabAccessibleId) {
            aiHomeViewModel.value.logTabOpen(3, 32)
            val activity = A19()
            if (activity is FragmentHost) {
                activity.onAiTabOpened()
            }
            val transaction = ChildFragments.beginTransaction(this)
            // Reordering is allowed so the fragment manager may optimize operations within this
            // transaction.
            transaction.reorderingAllowed = true
            transaction.addToBackStack("AiHomeFragment")
            transaction.replace(AiHomeFragment(), R.id.fragment_container)
            transaction.commit()
        }
        (trace.get() as TraceLogger).endSection("AiHomeTabFragment_setSelected")
    }

    override fun setupSecondaryFab(fab: ExtendedMiniFab) {
    }

    override fun isSecondaryFabEnabled(): Boolean {
        return false
    }

    /**
     * The log line is written for any input, but only a BotProfile parcel leads to navigation.
     * menuIndex becomes the Bot when it is one and null otherwise, and testCheck fills the third
     * BotParams slot.
     */
    override fun onBotSelected(botParcel: Parcelable?, menuIndex: Parcelable?, testCheck: String?) {
        LogHelper.appendAndLog(botParcel, "AiHomeTabFragment/showBotInImmersiveTab - ", StringBuilder())
        val navigation = navigationViewModel.value
        if (botParcel is BotProfile) {
            val bot = menuIndex as? Bot
            navigation.navigate(CheckTosNavigation(BotParams(botParcel, bot, testCheck)))
        }
    }

    override fun shouldHideFab(): Boolean {
        return false
    }

    override fun onSecondaryFabClick(fab: ExtendedMiniFab) {
        // A click only hides the secondary FAB; isSecondaryFabEnabled reports false.
        fab.hide()
    }

    override fun isEmpty(): Boolean {
        return false
    }

    override fun setBackgroundColorForSecondaryFab(view: View) {
        FabBackgrounds.applySecondary(view)
    }

    companion object {

        /** Sets up the toolbar for the shown child fragment and offsets its list below the toolbar. */
        @JvmStatic
        fun updateToolbarForFragment(fragment: Fragment, tabFragment: AiHomeTabFragment) {
            var topInset = 0
            val listId: Int
            // Home page: the search icon shows, the back button hides, the title and subtitle come
            // from resources, and main_list is offset.
            if (fragment is AiHomeFragment) {
                val toolbar = tabFragment.toolbar
                if (toolbar != null) {
                    toolbar.setSearchIconVisibility(true)
                    toolbar.setBackButtonVisibility(false)
                    toolbar.setOverflowIconVisibility(false)
                    toolbar.setAiHomeIconVisibility(false)
                    toolbar.setTitleText(tabFragment.A12().getString(R.string.ai_home_tab_title))
                    toolbar.setSubtitle(tabFragment.A12().getString(R.string.ai_home_tab_subtitle))
                    toolbar.actionListener = SharedFactories.toolbarAction(tabFragment, 4)
                }
                listId = R.id.main_list
            } else {
                // View-all page: the title is the current category's title, falling back to the
                // tab title when no category is set. The subtitle is hidden.
                if (fragment is AiHomeViewAllFragment) {
                    val toolbar = tabFragment.toolbar
                    if (toolbar != null) {
                        toolbar.setBackButtonVisibility(true)
                        toolbar.setSearchIconVisibility(false)
                        toolbar.setOverflowIconVisibility(false)
                        toolbar.setAiHomeIconVisibility(false)
                        val category = tabFragment.aiHomeViewModel.value.viewAllCategory.getCurrent() as AiHomeCategory?
                        toolbar.setTitleText(
                            if (category != null) {
                                category.title
                            } else {
                                tabFragment.A12().getString(R.string.ai_home_tab_title)
                            },
                        )
                        toolbar.setSubtitleVisibility(false)
                        toolbar.actionListener = SharedFactories.toolbarAction(tabFragment, 5)
                    }
                } else if (fragment !is AiHomeSearchFragment) {
                    val toolbar = tabFragment.toolbar
                    if (toolbar != null) {
                        toolbar.setSearchIconVisibility(false)
                        toolbar.setBackButtonVisibility(true)
                    }
                    tabFragment.toolbar?.clearTitle()
                    return
                }
                // View-all and search pages share bot_list_rv. The search page leaves the toolbar
                // as it is.
                listId = R.id.bot_list_rv
            }
            val toolbarViewModel = tabFragment.toolbarViewModel
            // A cached nonzero height wins; otherwise the live toolbar height is used, or 0
            // without a toolbar. For example, cached 0 and a toolbar height of 144 give 144.
            val toolbarHeight = if (toolbarViewModel.value.toolbarHeight != 0) {
                toolbarViewModel.value.toolbarHeight
            } else {
                tabFragment.toolbar?.height ?: 0
            }
            val listView = tabFragment.A15().findViewById<View>(listId)
            if (listView != null) {
                // The cast throws ClassCastException unless the list's layout params are
                // FrameLayout.LayoutParams.
                val params = listView.layoutParams as FrameLayout.LayoutParams
                val activity = tabFragment.A19()
                if (activity is FragmentHost) {
                    topInset = activity.getTopInset()
                }
                // The list starts below both the inset and the toolbar. For example, an inset of
                // 63 plus a toolbar of 144 gives a topMargin of 207; without a FragmentHost the
                // inset stays 0.
                params.topMargin = topInset + toolbarHeight
                listView.layoutParams = params
            }
            // The search page never writes the cached height. Other pages cache only a nonzero
            // height, so an unmeasured 0 cannot overwrite a known value.
            if (fragment !is AiHomeSearchFragment) {
                val viewModel = toolbarViewModel.value
                if (toolbarHeight != 0) {
                    viewModel.toolbarHeight = toolbarHeight
                }
            }
        }

        /** Places the toolbar below the top inset, shows it and caches its height. */
        @JvmStatic
        fun showToolbar(tabFragment: AiHomeTabFragment) {
            val view = tabFragment.toolbar
            if (view != null) {
                // With a safe cast, non-FrameLayout params skip the margin step, but the toolbar
                // is still made visible.
                val params = view.layoutParams as? FrameLayout.LayoutParams
                if (params != null) {
                    val activity = tabFragment.A19()
                    params.topMargin = if (activity is FragmentHost) activity.getTopInset() else 0
                }
                view.visibility = View.VISIBLE
                val viewModel = tabFragment.toolbarViewModel.value
                // A height of 0, as before layout, is not cached, which keeps any earlier measured
                // value.
                if (view.height != 0) {
                    viewModel.toolbarHeight = view.height
                }
            }
        }

        /** Adds the search fragment to the back stack unless it is already shown. */
        @JvmStatic
        fun openSearch(tabFragment: AiHomeTabFragment) {
            // The tag lookup stops a second search page from being stacked when openSearch runs
            // again.
            if (tabFragment.A1C().findByTag("ai_home_search_fragment") == null) {
                val transaction = ChildFragments.beginTransaction(tabFragment)
                transaction.reorderingAllowed = true
                transaction.addToBackStack("ai_home_search_fragment")
                val searchFragment: Fragment = AiHomeSearchFragment()
                val args = Bundle()
                // The search page receives in_ai_home_tab=true in the arguments passed through
                // A1N.
                args.putBoolean("in_ai_home_tab", true)
                searchFragment.A1N(args)
                // add rather than replace keeps the page underneath in the container, so popping
                // this entry returns to it.
                transaction.add(searchFragment, "ai_home_search_fragment", R.id.fragment_container)
                transaction.commit()
            }
        }
    }
}
