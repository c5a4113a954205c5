/*
 * Hosts one page of status playback and keeps its chrome, window insets and playback items in step
 * with the fragment lifecycle. onCreate reads the full-screen and alternate-layout flags from the
 * host activity before onCreateView reads them, inflates the layout, builds the PlaybackViewHolder
 * and, in full-screen or alt-header mode, resizes the root and header. onResume and onPause add
 * and remove a visibility listener on a shared listener list, and onActivityCreated applies insets
 * and reports the playback id to the callback. Most helpers branch on whether this is a
 * WamoStatusPlaybackFragment, which has one playback item, or a StatusPlaybackContactFragment,
 * which has a list of items, and cast to that type.
 */
package com.lanvedor.status.playback.fragment

import X.AbConfig
import X.AbExperiment
import X.AbPropsFlags
import X.AccessibilityUtils
import X.ActivityHelper
import X.AppConfig
import X.BucketMerger
import X.ClickListenerFactory
import X.CollectionUtils
import X.ComponentResolver
import X.ContactPlaybackItem
import X.CrosspostConfig
import X.CrosspostManager
import X.CrosspostTracker
import X.DelayedRunnable
import X.DisplayConfig
import X.DisplayConstants
import X.ExperimentFlags
import X.FragmentDependency
import X.FragmentResourceHelper
import X.IteratorUtils
import X.JidKind
import X.JidUtils
import X.JsonHelper
import X.LayoutModeUtils
import X.LazyFactory
import X.LazyHolder
import X.LazyInitializer
import X.LazyMode
import X.LazyRef
import X.LazyResolver
import X.MeManager
import X.MenuUtils
import X.MenuVisibilityHelper
import X.NavClickListener
import X.PlaybackDependency
import X.PlaybackListHolder
import X.PlaybackListener
import X.PlaybackPreferences
import X.PlaybackViewHolder
import X.ServiceInjector
import X.StatusPagerAdapter
import X.StatusPlaybackItem
import X.StatusPlaybackSettings
import X.StringHelper
import X.ViewFinder
import X.ViewStubUtils
import X.VisibilityListener
import X.WamoPlaybackController
import X.WfalLinkHelper
import X.WindowHelper

import android.content.res.Configuration
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.pelnerio.R
import com.lanvedor.status.playback.StatusPlaybackActivity
import com.lanvedor.waffle.accountlinking.bridge.wfal.WfalManager

/**
 * Base fragment for a status playback page: sets up the playback chrome,
 * applies window insets, and forwards visibility and menu state to the
 * playback items of the Wamo and contact subclasses.
 */
abstract class StatusPlaybackBaseFragment : Hilt_StatusPlaybackBaseFragment() {

    // ---- Injected services ---------------------------------------------
    lateinit var playbackPreferences: PlaybackPreferences
    lateinit var meManager: MeManager
    lateinit var displayConfig: DisplayConfig
    lateinit var appConfig: AppConfig
    lateinit var abProps: AbConfig

    lateinit var statusPlaybackSettings: StatusPlaybackSettings

    /**
     * Non-null only between onCreateView and onDestroyView; methods that touch views return early
     * or use safe calls when it is null.
     */
    var viewHolder: PlaybackViewHolder? = null

    lateinit var fragmentDependency: FragmentDependency

    /**
     * Passed to LayoutModeUtils.showTos by maybeShowWamoTos when the page distance matches the
     * experiment value.
     */
    lateinit var wamoTosManager: LazyRef

    lateinit var playbackDependency: PlaybackDependency

    /**
     * Written only by updateMenuVisibility; isPlaybackVisible reads it to decide whether items
     * play or pause.
     */
    var isVisibleToUser: Boolean = false
    /**
     * Copied from the host activity in onCreate, so it is already set when onCreateView and
     * applyWindowInsets read it.
     */
    var isFullScreen: Boolean = false
    var isViewActive: Boolean = false
    /**
     * Also copied in onCreate; when the fragment is in alt layout mode but this is false,
     * applyWindowInsets does nothing.
     */
    var isAltLayout: Boolean = false

    /**
     * Resolved lazily and cast to PlaybackListHolder in onResume and onPause, which share its
     * listener list.
     */
    val playbackSessionHolder: LazyRef = ServiceInjector.lazyOf(49912)

    val viewModelLazy: LazyHolder = LazyFactory.create(LazyMode.NONE, LazyInitializer(this))

    /** Window insets applied to the playback chrome. */
    val windowInsetsRect: Rect = JsonHelper.newRect()

    val progressRunnable: Runnable = DelayedRunnable(this, 45)
    /**
     * The same instance is added in onResume and removed in onPause, so the removal finds the
     * entry the resume added.
     */
    val visibilityListener: PlaybackListener = VisibilityListener(this, 1)

    // ---- Lifecycle ------------------------------------------------------
    override fun onCreateView(
        bundle: Bundle?,
        inflater: LayoutInflater,
        group: ViewGroup?,
    ): View {
        // The alt layout mode check picks the root layout here and is repeated for the header stub
        // and the full-screen sizing below.
        val layout = if (LayoutModeUtils.isAltLayoutMode(this)) {
            R.layout.APKTOOL_DUMMYVAL_0x7f0e0d96
        } else {
            R.layout.APKTOOL_DUMMYVAL_0x7f0e0d95
        }
        val rootView = inflater.inflate(layout, group, false)

        val jidString = requireArguments().getString("jid")
        val kind = JidUtils.parse(jidString)
        // True only when the parsed jid kind is TARGET, the user is not registered and the
        // experiment is on; && stops at the first false, so the flag is read only if the first two
        // hold.
        val matchesTargetJid = (kind === JidKind.TARGET) &&
            !meManager.isRegistered() &&
            ExperimentFlags.isEnabled(AbExperiment.DEFAULT, BucketMerger.getAbConfig(this), 9_839)

        if (LayoutModeUtils.isAltLayoutMode(this)) {
            val headerStub = JsonHelper.findViewStub(rootView, R.id.header)
            // In alt layout mode the header stub gets one of two layouts chosen by isAltHeader;
            // setLayoutResource has to be called before inflate for the choice to apply.
            val headerLayout = if (statusPlaybackSettings.isAltHeader()) {
                R.layout.APKTOOL_DUMMYVAL_0x7f0e0d97
            } else {
                R.layout.APKTOOL_DUMMYVAL_0x7f0e0d98
            }
            headerStub.setLayoutResource(headerLayout)
            headerStub.inflate()
        }

        // False without reading the experiment when AbPropsFlags rejects this appConfig; true only
        // when both checks pass.
        val configFlagEnabled = if (AbPropsFlags.isEnabledFor(appConfig)) {
            ExperimentFlags.isEnabled(AbExperiment.DEFAULT, BucketMerger.getAbConfig(this), 14_196)
        } else {
            false
        }
        val experimentFlagEnabled = ExperimentFlags.isEnabled(AbExperiment.DEFAULT, BucketMerger.getAbConfig(this), 14_868)
        val experimentValue = BucketMerger.getAbConfig(this).getFloat(16_225)

        // The three experiment results and the float config value are fixed when the holder is
        // built; they are not read again when a flag changes later.
        viewHolder = PlaybackViewHolder(rootView, experimentValue, matchesTargetJid, experimentFlagEnabled, configFlagEnabled)

        // Runs in full-screen mode, or in alt layout mode with the alt header.
        if (isFullScreen || (LayoutModeUtils.isAltLayoutMode(this) && statusPlaybackSettings.isAltHeader())) {
            val res = FragmentResourceHelper.getResources(this)
            val padding = res.getDimensionPixelSize(R.dimen.APKTOOL_DUMMYVAL_0x7f070f01)
            viewHolder?.rootView?.let { rootGroup ->
                rootGroup.setPadding(padding, padding, padding, 0)
                // The cast requires a FrameLayout parent; any other LayoutParams type throws
                // ClassCastException.
                val lp = rootGroup.getLayoutParams() as FrameLayout.LayoutParams
                lp.height = rootGroup.getResources().getDimensionPixelSize(R.dimen.APKTOOL_DUMMYVAL_0x7f070eff)
                rootGroup.setLayoutParams(lp)
            }
            // The header keeps its start and end padding, loses its top padding, and gets a top
            // margin equal to the height just given to the root.
            viewHolder?.gHeaderView?.let { headerView ->
                BucketMerger.setPaddingStartEnd(
                    headerView,
                    headerView.paddingStart,
                    0,
                    headerView.paddingEnd,
                )
                val mlp = headerView.getLayoutParams() as FrameLayout.LayoutParams
                mlp.topMargin = headerView.resources.getDimensionPixelSize(R.dimen.APKTOOL_DUMMYVAL_0x7f070eff)
                headerView.setLayoutParams(mlp)
            }
        }

        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        IteratorUtils.logDebug(this, "StatusPlaybackBaseFragment/onDestroy ", CollectionUtils.emptyArray())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the holder here lets applyWindowInsets and updateTranslation skip their work
        // once the view is gone.
        viewHolder = null
    }

    override fun onPause() {
        super.onPause()
        IteratorUtils.logDebug(this, "StatusPlaybackBaseFragment/onPause ", CollectionUtils.emptyArray())
        val holder = playbackSessionHolder.get() as PlaybackListHolder
        // Undoes the add made in onResume, so a paused page stops getting visibility callbacks
        // from the shared list.
        holder.listeners?.remove(visibilityListener)
    }

    override fun onResume() {
        super.onResume()
        IteratorUtils.logDebug(this, "StatusPlaybackBaseFragment/onResume ", CollectionUtils.emptyArray())
        val holder = playbackSessionHolder.get() as PlaybackListHolder
        var listeners = holder.listeners
        // The list is created when the holder has none and stored back on it, so later pauses and
        // other users see the same list.
        if (listeners == null) {
            listeners = CollectionUtils.newArrayList()
            holder.listeners = listeners
        }
        listeners.add(visibilityListener)
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        // Applies the current windowInsetsRect now that the view holder exists.
        applyWindowInsets(windowInsetsRect)
        // Skipped when there is no callback; getPlaybackId throws IllegalStateException when its
        // id is missing.
        BucketMerger.getCallback(this)?.onPlaybackIdChanged(getPlaybackId())
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val host = activity
        // Safe casts fall back to false when the host is not a StatusPlaybackActivity; this has to
        // run before onCreateView, which reads isFullScreen.
        isAltLayout = (host as? StatusPlaybackActivity)?.altLayoutEnabled ?: false
        isFullScreen = (host as? StatusPlaybackActivity)?.fullScreenEnabled ?: false
    }

    override fun onViewCreated(bundle: Bundle?, view: View) {
        val activity = requireActivity()
        val backListener: View.OnClickListener = ClickListenerFactory(this, 26)

        viewHolder?.let { holder ->
            if (!LayoutModeUtils.isAltLayoutMode(this)) {
                ActivityHelper.setBackIcon(activity, holder.gBackButton, appConfig, R.drawable.ic_cam_back)
            }
            holder.gBackButton.setOnClickListener(backListener)
            holder.gNavView.setOnClickListener(
                NavClickListener(activity, holder.gNavView, appConfig, this)
            )
        }
    }

    fun getPageIndex(): Int {
        val host = activity
        val adapter = if (host is StatusPlaybackActivity) host.viewPager?.adapter else null
        // Returns -1 when the host is not a StatusPlaybackActivity, the pager has no adapter, or
        // the adapter is not a StatusPagerAdapter.
        return (adapter as? StatusPagerAdapter)?.getPosition(this) ?: -1
    }

    // ---- Polymorphic helpers (overridden by subclasses) -----------------
    open fun getPlaybackId(): String =
        when (this) {
            is WamoStatusPlaybackFragment -> {
                // checkNotNull throws IllegalStateException when the "sp_promo_id" argument is
                // absent.
                checkNotNull(arguments?.getString("sp_promo_id"))
            }
            else -> {
                // Every other subclass is cast to StatusPlaybackContactFragment; the cast throws
                // for any other type, and a null contactJid throws IllegalStateException.
                checkNotNull((this as StatusPlaybackContactFragment).contactJid).rawString
            }
        }

    open fun refreshPlaybackState() {
        when (this) {
            is WamoStatusPlaybackFragment -> {
                val playbackItem = this.playbackItem
                if (playbackItem != null) {
                    // The Wamo page plays its single item when visible and pauses it otherwise,
                    // recording the same value on the item.
                    val visible = isPlaybackVisible()
                    playbackItem.isPlaybackVisible = visible
                    if (!visible) playbackItem.pause() else playbackItem.play()
                }
            }
            else -> {
                // Each contact item gets the same visibility value and then plays or pauses by it;
                // each item must be a ContactPlaybackItem, or the cast throws.
                val items = IteratorUtils.iteratorOf((this as StatusPlaybackContactFragment).contactStatusList.getItems())
                while (true) {
                    if (!items.hasNext()) break
                    val item = items.next() as StatusPlaybackItem
                    item.isPlaybackVisible = isPlaybackVisible()
                    val contactItem = item as ContactPlaybackItem
                    if (contactItem.isPlaybackVisible) {
                        contactItem.play()
                    } else {
                        contactItem.pause()
                    }
                }
            }
        }
    }

    open fun onViewActive() {
        isViewActive = true
        IteratorUtils.logDebug(this, "StatusPlaybackBaseFragment/onViewActive ", CollectionUtils.emptyArray())
    }

    open fun onViewInactive() {
        isViewActive = false
        IteratorUtils.logDebug(this, "StatusPlaybackBaseFragment/onViewInactive ", CollectionUtils.emptyArray())
    }

    open fun handlePlaybackEvent(i: Int) {
        // Forwarded to the active playback item or controller based on subtype.
        when (this) {
            is WamoStatusPlaybackFragment -> {
                val controller = this.playbackItem
                // The event reaches the item only while it has a pending update: the pending work
                // is cancelled and the flag cleared first, so a second event is not forwarded.
                if (controller != null && controller.pendingUpdate) {
                    ContactPlaybackItem.cancelPending(controller)
                    controller.pendingUpdate = false
                    controller.handleEvent(i)
                }
                val playbackController = LazyResolver.resolve(this.playbackControllerLazy) as WamoPlaybackController
                val item = WamoStatusPlaybackFragment.getMediaItem(this)
                val l = this.lastEventTime
                // Events 6 through 9 stop the Wamo controller when a media item exists; other
                // event values do nothing more here.
                when (i) {
                    6, 7, 8, 9 -> {
                        if (l != null) SystemClock.elapsedRealtime()
                        if (item != null) playbackController.controller.stop()
                    }
                }
            }
            else -> {
                val controller = StatusPlaybackContactFragment.getPlaybackItem(this as StatusPlaybackContactFragment)
                if (controller != null && controller.pendingUpdate) {
                    val contactItem = controller as ContactPlaybackItem
                    ContactPlaybackItem.cancelPending(contactItem)
                    contactItem.pendingUpdate = false
                    contactItem.handleEvent(i)
                }
            }
        }
    }

    open fun maybeShowWamoTos(i: Int) {
        val callback = BucketMerger.getCallback(this)
        if (callback != null) {
            val jid = getPlaybackId()
            val playbackActivity = callback as StatusPlaybackActivity
            // idx is -1 when there is no indexer or the id is not found.
            val idx = playbackActivity.statusIndexer?.indexOf(jid) ?: -1
            val host = activity
            if (host is StatusPlaybackActivity) {
                val model = host.viewModel
                val position = model.position
                // With the page at index 5, the pager at position 3 and an experiment value of 2,
                // 5 - 3 == 2, so the terms are shown; any other distance skips them.
                if (idx - position == ExperimentFlags.getInt(AbExperiment.DEFAULT, abProps, 16_202)) {
                    LayoutModeUtils.showTos(wamoTosManager)
                }
            }
        }
    }

    /** Apply safe-area insets to the various chrome views for the current
     *  layout mode (alt vs status, fullscreen vs visible-cutout). */
    open fun applyWindowInsets(rect: Rect) {
        // Nothing to pad before onCreateView or after onDestroyView.
        val vh = viewHolder ?: return
        if (LayoutModeUtils.isAltLayoutMode(this) && !isAltLayout) return

        val host = activity
        if (host != null) {
            // Status bar insets are applied only while attached to an activity; the content
            // padding below uses the rect even when detached.
            WindowHelper.applyInsets(vh.gStatusBarView, StringHelper.getWindow(host), displayConfig)
        }

        // The content takes the left, top and right insets but no bottom padding; the bottom is
        // handled by the bottom bar margin below.
        vh.gContentView.setPadding(rect.left, rect.top, rect.right, 0)

        // Side padding is changed only when neither full-screen nor alt layout is on.
        if (!isFullScreen && !isAltLayout) {
            val res = FragmentResourceHelper.getResources(this)
            val disp = res.displayMetrics
            // The display constant is read as millimetres and converted to pixels with the current
            // display metrics.
            val cornerPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_MM,
                DisplayConstants.getDisplayConstant(WindowHelper.DIP_UNIT),
                disp,
            )
            // The same dimension read as a float; the pixel-size read below supplies the base
            // padding.
            val cutoutHidden = JsonHelper.getDimen(
                FragmentResourceHelper.getResources(this),
                R.dimen.APKTOOL_DUMMYVAL_0x7f070f00,
            )
            // Extra horizontal padding so the header clears the rounded corner,
            // unless a top display cutout already pushes it down.
            val cutoutPx = if (cutoutHidden < cornerPx) {
                // Cutouts are checked only on API 28 and above; when the root is detached its
                // insets are null and count as no cutout.
                val hasTopCutout = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
                    (vh.rootView.getRootWindowInsets()?.displayCutout?.safeInsetTop ?: 0) > 0
                if (hasTopCutout) {
                    0f
                } else {
                    // This is the horizontal distance from the screen edge to a corner arc of
                    // radius r at depth h, r - sqrt(2hr - h²); with r = 20 and h = 8, sqrt(320 -
                    // 64) = 16, so 4 px are added.
                    val sqrt = Math.sqrt((2f * cutoutHidden * cornerPx - cutoutHidden * cutoutHidden).toDouble()).toFloat()
                    cornerPx - sqrt
                }
            } else {
                0f
            }
            val candidate = FragmentResourceHelper.getResources(this).getDimensionPixelSize(R.dimen.APKTOOL_DUMMYVAL_0x7f070f00)
            // The fractional part is rounded up, and the total is applied to both left and right
            // padding.
            val total = candidate + Math.ceil(cutoutPx.toDouble()).toInt()
            val rootView = vh.rootView
            rootView.setPadding(total, rootView.getPaddingTop(), total, rootView.getPaddingBottom())
        }

        val bottomBar = vh.gBottomBar
        val lp = ComponentResolver.getMarginParams(bottomBar)
        val orientation = ActivityHelper.getOrientation(this)
        // Portrait with a bottom inset of 40 gives 40 plus one offset; portrait with no inset uses
        // a second offset; landscape uses a third; any other orientation keeps the current margin.
        val newBottomMargin = when (orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                // Reads the stored windowInsetsRect, not the rect argument, for the bottom inset.
                val vertical = windowInsetsRect.bottom
                if (vertical > 0) {
                    vertical + FragmentResourceHelper.getResources(this).getDimensionPixelOffset(R.dimen.APKTOOL_DUMMYVAL_0x7f070060)
                } else {
                    FragmentResourceHelper.getResources(this).getDimensionPixelOffset(R.dimen.APKTOOL_DUMMYVAL_0x7f07005e)
                }
            }
            Configuration.ORIENTATION_LANDSCAPE ->
                FragmentResourceHelper.getResources(this).getDimensionPixelOffset(R.dimen.APKTOOL_DUMMYVAL_0x7f07005f)
            else -> lp.bottomMargin
        }
        lp.bottomMargin = newBottomMargin
        bottomBar.setLayoutParams(lp)
    }

    open fun dispatchInsets(rect: Rect) {
        when (this) {
            is WamoStatusPlaybackFragment -> {
                val item = this.playbackItem
                // A null item means nothing receives the insets.
                item?.applyInsets(rect)
            }
            else -> {
                // Every contact item receives the same rect.
                val it = IteratorUtils.iteratorOf((this as StatusPlaybackContactFragment).contactStatusList.getItems())
                while (it.hasNext()) {
                    (it.next() as StatusPlaybackItem).applyInsets(rect)
                }
            }
        }
    }

    open fun prepareMenu(menu: Menu) {
        // Assumes a Wamo page; for any other subclass that does not override this, the cast throws
        // ClassCastException.
        val fragment = this as WamoStatusPlaybackFragment
        val provider = fragment.wamoUiComponentProvider
        provider.refreshUi()
        MenuUtils.refreshMenu(fragment)
        val isAlt = LayoutModeUtils.isAltLayoutMode(fragment)
        // The menu items become visible only in alt layout mode without the alt header.
        MenuVisibilityHelper.applyVisibility(menu, isAlt && !fragment.statusPlaybackSettings.isAltHeader())
    }

    open fun updateMenuVisibility(menu: Menu, visible: Boolean) {
        when (this) {
            is StatusPlaybackContactFragment -> {
                // The visibility is stored before refreshPlaybackState so the contact items play
                // or pause by the new value.
                isVisibleToUser = visible
                this.refreshPlaybackState()
                if (visible) {
                    val manager = this.crosspostManager.get() as CrosspostManager
                    var hasShareItem = false
                    // Every menu item is checked; one visible Facebook or Instagram share item is
                    // enough to set the flag.
                    for (i in 0 until menu.size()) {
                        val item = menu.getItem(i)
                        if ((item.itemId == R.id.menuitem_share_status_facebook ||
                                item.itemId == R.id.menuitem_share_status_instagram) && item.isVisible
                        ) {
                            hasShareItem = true
                        }
                    }
                    if (hasShareItem) {
                        val wfalManager = manager.wfalManager.get() as WfalManager
                        // The !! operators throw NullPointerException when the account or account
                        // key is null.
                        val account = wfalManager.account!!
                        val linked = WfalLinkHelper.isLinked(wfalManager.accountKey!!, account, "")
                        // Event 47 is tracked only when the account is linked and the experiment
                        // is on.
                        if (linked &&
                            ExperimentFlags.isEnabled(AbExperiment.DEFAULT, manager.abConfig, 15_805)
                        ) {
                            val settings = (manager.configLazy.get() as CrosspostConfig).settings
                            CrosspostTracker.track(
                                settings.accountKey,
                                settings,
                                47,
                            )
                        }
                    }
                }
            }
            else -> {
                isVisibleToUser = visible
                refreshPlaybackState()
            }
        }
    }

    fun setupAccessibilityNav(
        leftListener: View.OnClickListener,
        rightListener: View.OnClickListener,
        view: View,
    ) {
        // Shows accessibility prev/next buttons if accessibility is enabled and
        // the A/B gate is on; otherwise no-op.
        val ctx = context
        // A detached fragment has no context, so nothing is shown.
        if (ctx == null) return
        if (!AccessibilityUtils.isEnabled(ctx) ||
            !ExperimentFlags.isEnabled(AbExperiment.DEFAULT, BucketMerger.getAbConfig(this), 11_675)
        ) {
            return
        }
        val container = ViewStubUtils.inflateStub(
            view,
            R.id.status_playback_accessibility_view_stub,
        )
        // Throws IllegalStateException if the stub could not be inflated; otherwise the prev and
        // next buttons get the given listeners.
        val v = checkNotNull(container)
        v.setVisibility(View.VISIBLE)
        ViewFinder.findView(v, R.id.prev_btn).setOnClickListener(leftListener)
        ViewFinder.findView(v, R.id.next_btn).setOnClickListener(rightListener)
    }

    open fun updateTranslation(group: ViewGroup) {
        val vh = viewHolder
        if (vh != null) {
            val view = vh.gContentView
            // The content and top views move down by the group's top offset.
            view?.setTranslationY(group.getTop().toFloat())
        }
        viewHolder?.gTopView?.let { top -> top.setTranslationY(group.getTop().toFloat()) }
        val translation = viewHolder?.gBottomView?.let { bottom ->
            val top = StringHelper.toInt(bottom.getBottom())
            val res = FragmentResourceHelper.getResourcesOf(group)
            val px = res.getDimensionPixelOffset(R.dimen.APKTOOL_DUMMYVAL_0x7f071140)
            val counterSize = px.toFloat()
            // Requires a StatusPlaybackActivity host. With the bottom view ending at 1000, the
            // group at 900, a counter size of 24 and a gap of 16, a tablet gets 100 + 24 = 124 and
            // a phone gets 100 - 40 = 60.
            if ((activity as StatusPlaybackActivity).isTablet()) {
                (top - group.getBottom()) + counterSize
            } else {
                val gap = FragmentResourceHelper.getResourcesOf(group)
                    .getDimensionPixelOffset(R.dimen.APKTOOL_DUMMYVAL_0x7f071139)
                (top - group.getBottom()) - (gap + counterSize)
            }
        } ?: 0f
        // The value is negated so the overlay moves up; with no bottom view it is 0, so the
        // overlay sits at its layout position.
        viewHolder?.gBottomOverlay?.let { it.setTranslationY(-translation) }
    }

    open fun setProgressPaused(z: Boolean) {
        // Returns without change when the page has no playback item yet.
        val item: ContactPlaybackItem = when (this) {
            is WamoStatusPlaybackFragment -> this.playbackItem ?: return
            else -> (StatusPlaybackContactFragment.getPlaybackItem(this as StatusPlaybackContactFragment) ?: return)
                as ContactPlaybackItem
        }
        // The flag is passed to the item's progress controller unchanged.
        item.progressController.setProgressPaused(z)
    }

    open fun isPlaybackVisible(): Boolean {
        return when (this) {
            is StatusPlaybackContactFragment ->
                isVisibleToUser || this.hasPendingMedia || this.isLoading
            else -> isVisibleToUser
        }
    }

    open fun handleMenuItem(item: MenuItem): Boolean {
        // Assumes a Wamo page, like prepareMenu; it refreshes the UI and always reports the item
        // as handled.
        val provider = (this as WamoStatusPlaybackFragment).wamoUiComponentProvider
        provider.refreshUi()
        return true
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        super.onConfigurationChanged(configuration)
        IteratorUtils.logDebug(this, "StatusPlaybackBaseFragment/onConfigurationChanged ", CollectionUtils.emptyArray())
    }
}
