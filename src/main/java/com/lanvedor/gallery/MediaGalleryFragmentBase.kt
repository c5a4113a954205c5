/*
 * Runs a media gallery screen: it builds a scrolling grid or list of media, shows empty-state and
 * permission notices, and lets subclasses decide what can be selected. onViewCreated inflates the
 * views, restores sortType, and picks one of three adapters from shouldUseGridLayout() and the
 * new-gallery flag. Each loaded list arrives through onCursorLoaded, which stores it in
 * mediaCursor and registers contentObserver on it. It then refreshes the empty state and either
 * redraws the adapter at once or posts a staged ScheduledLoad. onDestroy and rebake undo that
 * wiring (view-model state, permission observer, list observer) and post their remaining work to
 * uiExecutor.
 */
package com.lanvedor.gallery

import android.database.ContentObserver
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.pelnerio.R
import com.lanvedor.gallery.adapters.GalleryMediaAdapterV2
import com.lanvedor.gallery.ui.MediaGalleryFragment
import com.lanvedor.gallery.viewmodel.MediaGalleryFragmentViewModel
import com.pelnerio.gallerypicker.RecyclerFastScroller
import com.lanvedor.storage.StorageUsageMediaGalleryFragment
import com.lanvedor.util.Log

import X.AbConfig
import X.AbExperiment
import common.ActionCallback
import common.ActivityExtrasProducer
import common.ActivityFactoryProducer
import common.ActivityHelper
import common.ActivityStoreProducer
import X.AnalyticsLogger
import X.AppConfig
import common.ArgsHelper
import common.BubbleCallback
import common.BubbleViewInitializer
import common.BucketGrouper
import common.ChatTypeUtils
import common.ColorHelper
import common.CommonUtils
import X.ComponentResolver
import X.ComponentUtils
import X.ContactStatusList
import common.CpuCount
import common.CursorObserver
import common.DateFormatInitializer
import common.DateTextViewInitializer
import X.DisplayConfig
import X.DisplayConstants
import common.EmptyStateHelper
import common.EnumConstants
import X.ExperimentFlags
import common.FeatureState
import common.FeatureSupportInitializer
import common.FlagHelper
import X.FragmentOwnerProducer
import X.FragmentResourceHelper
import common.GalleryAdapterBase
import common.GalleryAdapterCallbacks
import common.GalleryAdapterLegacy
import common.GalleryAdapterV1
import common.GalleryHelper
import common.GalleryItemListener
import common.GallerySectionsListener
import common.Handlers
import common.HeaderProvider
import X.ImageLoader
import X.InjectedLazy
import common.InjectedProvider
import common.IoDispatcherEnabledInitializer
import X.IteratorUtils
import common.LazyFactory
import common.LazyValue
import common.MediaCaches
import common.MediaContentObserver
import X.MediaItem
import common.MediaList
import common.NewGalleryEnabledInitializer
import common.OwnerExtrasProducer
import common.OwnerFactoryProducer
import common.OwnerLazyInitializer
import common.OwnerStoreProducer
import common.PartialPermissionViewModel
import common.PermissionObserver
import common.PermissionRefreshCallback
import common.PermissionsHelperProvider
import X.PlaybackPreferences
import common.PluralHelper
import X.PromptFlowObserver
import common.RebakeRunnable
import common.ScheduleCallback
import common.ScheduledLoad
import common.SectionHelper
import common.SectionItem
import common.SectionManager
import common.SectionedMediaList
import common.SectionsListener
import common.SelectionHelper
import common.SelectionHost
import common.SelectionState
import common.SelectionStateInitializer
import X.ServiceInjector
import common.Strings
import X.TaskDispatcher
import common.ThumbHelper
import common.ThumbSizeInitializer
import X.TimeUtils
import common.UnusedLazyInitializer
import common.ViewAttachCallback
import common.ViewDestroyedRunnable
import X.ViewFinder
import common.ViewFinderAttach
import common.ViewStubInflater
import X.ViewStubUtils
import common.ViewToastHelper
import common.WaPermissionsHelper

import java.text.Format
import java.util.Date

/**
 * Abstract base class for media gallery fragments.
 */
abstract class MediaGalleryFragmentBase : Hilt_MediaGalleryFragmentBase(), GalleryItemListener {

    /**
     * Runs the ScheduleCallback built in scheduleLoad.
     */
    lateinit var taskScheduler: PlaybackPreferences
    lateinit var optionsProvider: AnalyticsLogger
    /**
     * Passed to every adapter and used for the experiment checks in getFeatureSupport and
     * shouldUseGridLayout.
     */
    lateinit var abProps: AbConfig
    /**
     * Supplies the performance markers that onCursorLoaded annotates with the media count.
     */
    val perfLoggerProvider: InjectedLazy = TimeUtils.newCoroutineScope()
    /**
     * Main-thread handler given to contentObserver, so list-change callbacks arrive on the main
     * thread.
     */
    val mainHandler: Handler = Handlers.newMainHandler()
    val mediaLogProvider: InjectedLazy = ServiceInjector.inject(49693)
    val serviceProvider: InjectedProvider = ServiceInjector.inject(49658)
    /**
     * Receives the runnables posted by onDestroy, rebake and onCursorLoaded; also handed to the
     * adapters and PermissionObserver.
     */
    lateinit var uiExecutor: ContactStatusList
    /**
     * Used only when isIoDispatcherEnabled is on, capped at min(4, CPU count) tasks for
     * GalleryMediaAdapterV2.
     */
    lateinit var ioDispatcher: InjectedLazy
    /**
     * Dispatcher given to GalleryMediaAdapterV2 when isIoDispatcherEnabled is off.
     */
    lateinit var serialDispatcher: InjectedLazy
    /**
     * Provides the GalleryAdapterCallbacks for GalleryAdapterV1 and GalleryMediaAdapterV2.
     */
    lateinit var wamRuntime: InjectedLazy

    /**
     * create() gives GalleryMediaAdapterV2 its own cache instance; the field itself goes to
     * ImageLoader.
     */
    lateinit var caches: MediaCaches

    /**
     * Passed to ImageLoader and to the selected-count toast.
     */
    lateinit var systemServices: DisplayConfig

    lateinit var permissionsHelperProvider: PermissionsHelperProvider
    /**
     * Its status() decides in refreshEmptyState whether the permission-denied notice replaces the
     * grid.
     */
    lateinit var waPermissionsHelper: WaPermissionsHelper

    lateinit var sectionHelper: SectionManager

    /**
     * Built from the activity-side producers rather than this fragment's owner; refreshed with a
     * PermissionRefreshCallback on resume and after each loaded list.
     */
    val partialPermissionVmLazy: LazyValue = Strings.viewModelLazy(
        ActivityStoreProducer(this),
        ActivityFactoryProducer(this),
        ActivityExtrasProducer(this),
        PartialPermissionViewModel::class,
    )

    /**
     * Null until the first onCursorLoaded; refreshEmptyState does nothing while it is null, and
     * contentObserver is unregistered from it in onDestroy and rebake.
     */
    var mediaCursor: MediaList? = null
    /**
     * Created at the end of onViewCreated and released and cleared in onDestroy.
     */
    var imageLoader: ImageLoader? = null
    var galleryHelper: GalleryHelper? = null
    /**
     * Used for the right-to-left check, the fast-scroll thumb, item decorations and plural
     * formatting.
     */
    lateinit var mediaThumbLoader: AppConfig
    var fastScroller: RecyclerFastScroller? = null
    /**
     * A new one is created in each onViewCreated; onDestroy and rebake stop it.
     */
    var permissionObserver: PermissionObserver? = null

    val viewModelLazy: LazyValue

    /**
     * One ownerLazy feeds the store, factory and extras producers, so all three resolve against
     * the same owner.
     */
    init {
        // The view model is scoped to this fragment.
        val ownerLazy = LazyFactory.createWithMode(
            EnumConstants.LAZY_MODE,
            OwnerLazyInitializer(FragmentOwnerProducer(this)),
        )
        viewModelLazy = Strings.viewModelLazy(
            OwnerStoreProducer(ownerLazy),
            OwnerFactoryProducer(this, ownerLazy),
            OwnerExtrasProducer(ownerLazy),
            MediaGalleryFragmentViewModel::class,
        )
    }

    // Primitive / flag fields
    var isRefreshPending: Boolean = false

    /**
     * Set in onViewCreated; recacheMedia does nothing unless it is true.
     */
    var isStorageUsageMode: Boolean = false

    var stateFlag: Boolean = false

    var batchSize: Int = 10

    /**
     * Set to the list count only when the list is shown without a staged load; onDestroy resets it
     * to 0.
     */
    var mediaCount: Int = 0

    /**
     * Loaded from a color resource in onViewCreated.
     */
    var backgroundColor: Int = 0

    /**
     * Restored from saved state or the "sort_type" argument and saved back under that key; values
     * 0 and 1 show the fast scroller and allow the staged load in onCursorLoaded.
     */
    @JvmField
    var sortType: Int = 0

    /**
     * Pixel size of the dimension resolved through thumbSizeLazy, read in onViewCreated.
     */
    var thumbnailSize: Int = 0

    // UI references
    var recyclerView: RecyclerView? = null

    /**
     * Inflated from emptyStateStub at most once; once non-null it blocks a second inflate, which a
     * ViewStub cannot perform.
     */
    var emptyStateView: View? = null

    var noMediaView: View? = null

    var permissionsDeniedInfoView: View? = null

    var noMediaTextView: View? = null

    /**
     * Kept so refreshEmptyState can inflate the new empty state only when it is first needed.
     */
    var emptyStateStub: ViewStub? = null

    /**
     * Set in onViewCreated and cleared in onDestroy; refreshAdapter skips the redraw while it is
     * null.
     */
    var adapter: GalleryAdapterBase? = null

    var placeholderDrawable: Drawable? = null

    /**
     * Cancelled and cleared in onDestroy.
     */
    var toast: Toast? = null

    // Cached per-resource lazies
    val pendingSelection: MutableList<*> = CommonUtils.newArrayList()

    /**
     * Resolves the dimension id used for thumbnailSize and for the visible-count estimate in
     * onCursorLoaded.
     */
    val thumbSizeLazy: LazyValue = LazyFactory.create(ThumbSizeInitializer(this))

    /**
     * Supplies the bubble view attached to the fast scroller.
     */
    val bubbleLazy: LazyValue = LazyFactory.create(BubbleViewInitializer(this))

    /**
     * Together with dateFormatLazy, gives updateDateHeader its target view and formatter.
     */
    val dateTextViewLazy: LazyValue = LazyFactory.create(DateTextViewInitializer(this))

    /**
     * Returned by getFeatureSupport only when its experiment check passes.
     */
    val featureSupportLazy: LazyValue = LazyFactory.create(FeatureSupportInitializer.INSTANCE)

    val dateFormatLazy: LazyValue = LazyFactory.create(DateFormatInitializer(this))

    val adapterCallbacks: SectionsListener = GallerySectionsListener(this)

    val isNewGalleryEnabled: LazyValue = LazyFactory.create(NewGalleryEnabledInitializer(this))

    val isIoDispatcherEnabled: LazyValue = LazyFactory.create(IoDispatcherEnabledInitializer(this))

    val unusedLazy: LazyValue = LazyFactory.create(UnusedLazyInitializer(this))

    /**
     * May yield null; a non-null, active state keeps the recycler visible in refreshEmptyState and
     * makes shouldUseGridLayout return true.
     */
    val selectionLazy: LazyValue =
        LazyFactory.createWithMode(EnumConstants.LAZY_MODE, SelectionStateInitializer(this))

    /** Observes changes of the current media list on the main handler. */
    val contentObserver: ContentObserver = MediaContentObserver(mainHandler, this, 0)

    // ---------- onCreateView ----------
    override fun onCreateView(bundle: Bundle?, layoutInflater: LayoutInflater, viewGroup: ViewGroup?): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        val inflated = layoutInflater.inflate(R.layout.APKTOOL_DUMMYVAL_0x7f0e073c, viewGroup, false)
        return inflated
    }

    // ---------- onDestroy ----------
    override fun onDestroy() {
        Log.i("MediaGalleryFragmentBase/onDestroy")
        // Marks the lifecycle callback as completed without calling the superclass method.
        mCalled = true
        if (toast != null) {
            toast?.cancel()
        }
        this.toast = null
        // Teardown order: cancel the toast, clear view-model state, stop the permission observer,
        // release the loader, detach the list observer, then post the remaining work.
        val vm = viewModelLazy.getValue() as MediaGalleryFragmentViewModel
        vm.clearState()
        permissionObserver?.stop()
        isRefreshPending = false
        if (imageLoader != null) {
            imageLoader?.release()
        }
        imageLoader = null
        // Detaching first stops change callbacks from reaching this fragment through the discarded
        // list.
        mediaCursor?.unregisterContentObserver(contentObserver)
        // The rest of the teardown runs later on uiExecutor, after this method has returned.
        uiExecutor.post(ViewDestroyedRunnable(this, 46))
        adapter = null
        mediaCount = 0
    }

    // ---------- onResume ----------
    override fun onResume() {
        mCalled = true
        // Same order as in onCursorLoaded: the empty/permission views first, then the
        // partial-permission banner.
        refreshEmptyState()
        Log.i("MediaGalleryFragmentBase/refreshPartialPermissionBanner")
        val vm = partialPermissionVmLazy.getValue() as PartialPermissionViewModel
        vm.refresh(PermissionRefreshCallback(this))
    }

    // ---------- onSaveInstanceState ----------
    override fun onSaveInstanceState(bundle: Bundle) {
        // Stored under the same key that onViewCreated reads back.
        bundle.putInt("sort_type", sortType)
    }

    // ---------- onViewCreated ----------
    override fun onViewCreated(savedInstanceState: Bundle?, view: View) {
        Log.i("MediaGalleryFragmentBase/onViewCreated")

        val vm1 = viewModelLazy.getValue() as MediaGalleryFragmentViewModel
        val promptFlow = vm1.prompts
        // The prompts flow is observed with the view's lifecycle owner, and CursorObserver handles
        // each prompt.
        PromptFlowObserver.observe(
            getViewLifecycleOwner(),
            promptFlow,
            CursorObserver(this),
            0x1A,
        )

        permissionObserver = PermissionObserver(uiExecutor, false)

        // Sort type comes from the saved state, else from the arguments.
        if (savedInstanceState == null) {
            val args = mArguments
            sortType = if (args != null) args.getInt("sort_type", 0) else 0
        } else {
            sortType = savedInstanceState.getInt("sort_type", 0)
        }

        placeholderDrawable = ColorDrawable(backgroundColor)

        backgroundColor = ColorHelper.get(requireContext(), R.color.APKTOOL_DUMMYVAL_0x7f060e97)
        thumbnailSize = FragmentResourceHelper.get(this).getDimensionPixelSize(ComponentResolver.id(thumbSizeLazy))
        // True only for the storage-usage subclass, which enables recacheMedia.
        isStorageUsageMode = this is StorageUsageMediaGalleryFragment

        noMediaView = view.findViewById(R.id.no_media)
        permissionsDeniedInfoView = view.findViewById(R.id.gallery_permissions_denied_info)
        noMediaTextView = view.findViewById(R.id.no_media_text_view)
        val emptyStateStubLocal = ViewStubUtils.find(view, R.id.new_empty_state_stub)
        emptyStateStub = emptyStateStubLocal
        // shouldUseGridLayout() selects the layout inflated into the grid stub
        val layoutId: Int = if (shouldUseGridLayout()) {
            R.layout.APKTOOL_DUMMYVAL_0x7f0e0f1e
        } else {
            R.layout.APKTOOL_DUMMYVAL_0x7f0e0f36
        }
        val viewStub2 = ViewStubUtils.find(view, R.id.grid_view_stub)
        // The root of the inflated layout must be a RecyclerView, or the cast fails.
        val v = ViewStubInflater.inflate(viewStub2, layoutId)
        recyclerView = v as RecyclerView

        // isNewGalleryEnabled gates GalleryMediaAdapterV2 / GalleryAdapterV1; otherwise the legacy adapter
        val adapter: GalleryAdapterBase
        // Grid layout with the new gallery gives GalleryMediaAdapterV2; grid layout without it
        // gives GalleryAdapterV1; any other case gives GalleryAdapterLegacy.
        if (shouldUseGridLayout()) {
            if (IteratorUtils.isEnabled(isNewGalleryEnabled)) {
                val flag = IteratorUtils.isEnabled(isIoDispatcherEnabled)
                val mediaGalleryHelper: TaskDispatcher
                // For example, 8 cores cap the I/O dispatcher at 4 tasks and 2 cores cap it at 2;
                // with the flag off, the serial dispatcher is used unchanged.
                if (flag) {
                    mediaGalleryHelper = (ioDispatcher.get() as TaskDispatcher).limit(
                        null,
                        Math.min(4, CpuCount.get()),
                    )
                } else {
                    mediaGalleryHelper = serialDispatcher.get() as TaskDispatcher
                }
                val wamCb = wamRuntime.get() as GalleryAdapterCallbacks
                val mediaCachesCreate = caches.create()
                adapter = GalleryMediaAdapterV2(
                    mediaCachesCreate,
                    abProps,
                    wamCb,
                    this,
                    this,
                    uiExecutor,
                    mediaLogProvider,
                    mediaGalleryHelper,
                )
            } else {
                adapter = GalleryAdapterV1(
                    abProps,
                    wamRuntime.get() as GalleryAdapterCallbacks,
                    this,
                    this,
                    uiExecutor,
                    mediaLogProvider,
                )
                // Stable ids are turned on here for GalleryAdapterV1 and GalleryAdapterLegacy, but
                // not for GalleryMediaAdapterV2.
                adapter.setStableIdsEnabled(true)
            }
        } else {
            adapter = GalleryAdapterLegacy(abProps, this, this, uiExecutor, mediaLogProvider)
            adapter.setStableIdsEnabled(true)
        }
        // The field is set before the adapter is attached, so refreshAdapter can redraw it once
        // the list loads.
        this.adapter = adapter
        recyclerView?.setAdapter(adapter)

        // item animator is disabled for the new gallery
        if (IteratorUtils.isEnabled(isNewGalleryEnabled)) {
            recyclerView?.setItemAnimator(null)
        }

        // fast scroller wiring
        val scroller =
            ViewFinder.find(view, R.id.scroller) as RecyclerFastScroller
        // The scroller's side follows the layout direction reported for mediaThumbLoader.
        scroller.rightToLeft = ComponentUtils.isRightToLeft(mediaThumbLoader)
        scroller.setRecyclerView(recyclerView)
        this.fastScroller = scroller
        // Thumb image is loaded from the fastscroll_media_thumb drawable before it is handed to
        // the scroller.
        val thumbView = ImageView(getFragmentContext())
        ThumbHelper.loadThumb(
            requireContext(),
            thumbView,
            mediaThumbLoader,
            R.drawable.fastscroll_media_thumb,
        )
        fastScroller?.setThumbView(thumbView)
        // BubbleCallback feeds the bubble view while the user drags the thumb.
        fastScroller?.setBubbleView(DisplayConstants.viewOf(bubbleLazy), BubbleCallback(this))
        val localScroller = fastScroller
        if (localScroller != null) {
            // visibility = sortType==0||sortType==1 ? VISIBLE(0) : GONE(8)
            val scrollerVisibility = when (sortType) {
                0 -> View.VISIBLE
                1 -> View.VISIBLE
                else -> View.GONE
            }
            localScroller.setVisibility(scrollerVisibility)
        }

        // Each view gets its own loader on a new main-thread handler; onDestroy releases it.
        imageLoader = ImageLoader(
            Handlers.newMainHandler(),
            caches,
            systemServices,
            "image-loader-media-gallery-fragment",
        )

        // Attaches ViewAttachCallback to the view once all the fields above are set.
        ViewFinderAttach.attach(view, this, ViewAttachCallback(this))
    }

    /**
     * Storage-usage fragments get a selectable helper. Media gallery fragments get mode 2 and stay
     * unselectable when selectionFlag is true. Any other subclass must override this method, or
     * the cast fails.
     */
    open fun createSelectionHelper(): ActionCallback {
        val helper: SelectionHelper
        if (this is StorageUsageMediaGalleryFragment) {
            helper = SelectionHelper(this.requireHostContext())
        } else {
            val fragment = this as MediaGalleryFragment
            helper = SelectionHelper(fragment.requireHostContext())
            helper.mode = 2
            if (CommonUtils.isTrue(fragment.selectionFlag.get())) {
                return helper
            }
        }
        helper.setSelectable(true)
        return helper
    }

    /**
     * Storage-usage fragments reuse their storageSectionHelper; any other fragment gets a new
     * HeaderProvider on each call. scheduleLoad skips its work when this returns null.
     */
    open fun getHeaderProvider(): SectionHelper? {
        if (this is StorageUsageMediaGalleryFragment) {
            return storageSectionHelper
        }
        return HeaderProvider(this, 0)
    }

    /**
     * Creates a new [BucketGrouper] item decoration.
     */
    open fun createItemDecoration(): BucketGrouper {
        val context = requireContext()
        return BucketGrouper(context, mediaThumbLoader)
    }

    /** Hooks with base no-op impls. */
    open fun getSectionIdProvider(): InjectedLazy? {
        return null
    }

    open fun getTitleResId(): Int? {
        return null
    }

    open fun getItemTitleResId(mediaItem: MediaItem): Int? {
        return null
    }

    /**
     * With the experiment on, every call returns the same lazily built state; with it off, each
     * call returns a new state flow holding the default value.
     */
    open fun getFeatureSupport(): FeatureState? {
        val exp = ExperimentFlags.isEnabled(AbExperiment.DEFAULT, abProps, 16231)
        return if (exp) {
            featureSupportLazy.getValue() as FeatureState
        } else {
            Strings.stateFlow(IteratorUtils.defaultValue())
        }
    }

    /**
     * Redraws only while the activity exists and is not finishing, the view exists and an adapter
     * is set; notifyDataSetChanged redraws every item.
     */
    fun refreshAdapter() {
        val activity = activity
        if (activity != null && !activity.isFinishing) {
            val view = mView
            if (view != null) {
                if (adapter != null) {
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    // ---------- refreshEmptyState ----------
    fun refreshEmptyState() {
        // Permission granted with 0 items in a media gallery whose chatId is supported:
        // noMediaView and the new empty state are shown, and the denied notice and text are
        // hidden. Permission denied: the denied notice is shown and both empty views are hidden.
        val mediaList = mediaCursor ?: return
        val permStatus = waPermissionsHelper.status()
        val permissionDenied = CommonUtils.areEqual(permStatus, EnumConstants.PERMISSION_DENIED)
        val selectedCount = mediaList.count
        val hasItems = CommonUtils.hasItems(selectedCount)
        val hasMedia = !permissionDenied && hasItems
        // Shown whenever nothing can be displayed, whether the list is empty or access is denied.
        noMediaView?.setVisibility(Strings.toVisibility(!hasMedia))
        // With permission and without items, a media gallery may show the new empty state instead of the text.
        val isEmpty = !permissionDenied && !hasItems
        val showsNewEmptyState =
            isEmpty && this is MediaGalleryFragment && ChatTypeUtils.isSupported(this.chatId)
        val showNoMediaText = isEmpty && !showsNewEmptyState
        val showEmptyState = isEmpty && showsNewEmptyState
        permissionsDeniedInfoView?.setVisibility(DisplayConstants.visibility(permissionDenied))
        noMediaTextView?.setVisibility(DisplayConstants.visibility(showNoMediaText))
        // Inflates only on the first need; later calls only toggle the existing view's visibility.
        if (showEmptyState && emptyStateView == null) {
            val emptyStateStubLocal = emptyStateStub
            if (emptyStateStubLocal != null) {
                val view3 = emptyStateStubLocal.inflate()
                if (view3 != null) {
                    // This branch is only reached from a media gallery fragment, so the title and
                    // description are always set here.
                    val helper: EmptyStateHelper? = if (this is MediaGalleryFragment) {
                        EmptyStateHelper(0)
                    } else {
                        null
                    }
                    val iconView = ComponentUtils.findImageView(view3, R.id.icon)
                    iconView.setImageResource(R.drawable.ic_image_white)
                    if (helper != null) {
                        Strings.findView(view3, R.id.title)
                            .setText(R.string.APKTOOL_DUMMYVAL_0x7f121380)
                        Strings.findView(view3, R.id.description)
                            .setText(R.string.APKTOOL_DUMMYVAL_0x7f12137f)
                    }
                    emptyStateView = view3
                }
            }
        }
        // Runs on every call, so the empty state is hidden again once items arrive or the
        // permission is denied.
        emptyStateView?.setVisibility(DisplayConstants.visibility(showEmptyState))
        val rv = recyclerView
        if (rv != null) {
            var viewVisibility: Int
            // With media present the recycler is always visible. Without it, the recycler stays
            // visible only when access is granted and selection is allowed or a selection is
            // active, for example so a user can keep selecting.
            if (!hasMedia) {
                // selection allowed and permission granted
                var nonInitialSelection = false
                if (isSelectionAllowed()) {
                    nonInitialSelection = !permissionDenied
                }
                // active selection state and permission granted
                val selectionState = selectionLazy.getValue() as SelectionState?
                var activeSelection = false
                if (selectionState != null && selectionState.isActive()) {
                    activeSelection = !permissionDenied
                }
                viewVisibility = if (nonInitialSelection || activeSelection) 0 else 8
            } else {
                viewVisibility = 0
            }
            rv.setVisibility(viewVisibility)
        }
        // Re-measures the notice views after their visibility has changed.
        permissionsDeniedInfoView?.requestLayout()
        noMediaTextView?.requestLayout()
    }

    // ---------- showSelectedCountToast ----------
    fun showSelectedCountToast(selectedCount: Int) {
        // The count serves as both the format argument and the plural quantity; with no activity,
        // no toast is shown.
        val activity = activity
        if (activity != null) {
            val ds = systemServices
            val msg = PluralHelper.format(
                mediaThumbLoader,
                ArgsHelper.boxed(selectedCount),
                R.plurals.APKTOOL_DUMMYVAL_0x7f100116,
                selectedCount,
            )
            ViewToastHelper.show(activity, ds, msg)
        }
    }

    // ---------- setProgressVisible ----------
    fun setProgressVisible(visible: Boolean) {
        // Does nothing before the view exists or when the layout has no progress_bar.
        val inf = mView
        if (inf != null) {
            val bar = inf.findViewById<View>(R.id.progress_bar)
            bar?.setVisibility(Strings.toVisibility(visible))
        }
    }

    // ---------- scheduleLoad ----------
    open fun scheduleLoad(visible: Boolean, delayMs: Int) {
        // The delay, 10 and the visible flag are passed to ScheduleCallback; with no header
        // provider, nothing is scheduled.
        val headerProvider = getHeaderProvider()
        if (headerProvider != null) {
            taskScheduler.schedule(
                ScheduleCallback(
                    headerProvider,
                    this,
                    delayMs,
                    10,
                    visible,
                ),
            )
        }
    }

    // ---------- rebake ----------
    fun rebake(isDestroying: Boolean, isFlush: Boolean) {
        // Runs only while the activity is alive and the view exists. It clears view-model state,
        // stops the permission observer and detaches the list observer, then posts RebakeRunnable
        // with both flags.
        val activity = activity
        if (activity != null && !activity.isFinishing) {
            val view = mView
            if (view != null) {
                IteratorUtils.log("MediaGalleryFragmentBase/rebake unmounted:", CommonUtils.newStringBuilder(), isDestroying)
                val vm = viewModelLazy.getValue() as MediaGalleryFragmentViewModel
                vm.clearState()
                if (permissionObserver != null) {
                    permissionObserver?.stop()
                }
                if (mediaCursor != null) {
                    mediaCursor?.unregisterContentObserver(contentObserver)
                }
                uiExecutor.post(RebakeRunnable(this, 9, isDestroying, isFlush))
            }
        }
    }

    /**
     * Both known subclasses always get the non-grid layout. Other fragments get the grid when
     * selection is allowed or a selection state exists, and otherwise follow an experiment.
     * onViewCreated calls this twice and onCursorLoaded once more, so it must return the same
     * answer each time.
     */
    open fun shouldUseGridLayout(): Boolean {
        if (this is StorageUsageMediaGalleryFragment || this is MediaGalleryFragment) {
            return false
        }
        if (isSelectionAllowed() || selectionLazy.getValue() != null) {
            return true
        }
        return ExperimentFlags.isEnabled(AbExperiment.DEFAULT, abProps, 10030)
    }

    /**
     * Storage-usage path: the item at the position must be a SectionItem whose holder has a
     * message that the selection host accepts. Other fragments need a SelectionHost activity and a
     * SectionedMediaList. A missing position, holder, message, host or ref gives false.
     */
    open fun canSelectItemAt(position: Int): Boolean {

        if (this is StorageUsageMediaGalleryFragment) {
            val mediaCursor = this.mediaCursor
            val item: MediaItem? = mediaCursor?.getItemAt(position)
            val sectionItem = item as? SectionItem
            var result = false
            if (sectionItem != null) {
                val holder = sectionItem.holder
                if (holder != null) {
                    val message = holder.message
                    if (message != null) {
                        val selectionHost = StorageUsageMediaGalleryFragment.getSelectionHost(this)
                        if (selectionHost != null) {
                            result = DisplayConstants.toBoolean(if (selectionHost.canSelect(message)) 1 else 0)
                        }
                    }
                }
            }
            return result
        }

        val activity = activity
        if (activity !is SelectionHost) {
            return false
        }
        val host = activity as SelectionHost
        val cursor = mediaCursor
        val sectionedList = cursor as? SectionedMediaList
        if (sectionedList == null) {
            return false
        }

        var item = FragmentResourceHelper.itemAt(sectionedList.sections, position) as SectionItem?

        // With a holder, a missing item is resolved from the list unless the flag is set
        val holder = sectionedList.holder
        // With a holder present, a position absent from the sections is looked up in the list,
        // unless FlagHelper is enabled, which gives false at once.
        if (holder != null && item == null) {
            val flag = FlagHelper.isEnabled()
            if (flag) {
                return false
            }
            item = SectionedMediaList.itemFor(sectionedList, position)
        }
        if (item == null) {
            return false
        }

        val ref = item.ref
        if (ref != null) {
            return host.canSelect(ref)
        }
        return false
    }

    /**
     * Base rule: every message may be selected.
     */
    open fun canSelectMessage(mediaItem: MediaItem): Boolean {
        return true
    }

    /**
     * Base rule: no item can be previewed.
     */
    open fun canPreview(mediaItem: MediaItem): Boolean {
        return false
    }

    // ---------- GalleryItemListener impl ----------
    override fun isSelectionAllowed(): Boolean {
        // The base class denies selection, which shouldUseGridLayout and refreshEmptyState both
        // consult.
        return false
    }

    override fun onSelectionCleared() {}

    override fun onItemClick(item: MediaItem, cb: ActionCallback?): Boolean {
        return false
    }

    /** Called with a newly loaded media list. */
    open fun onCursorLoaded(cursor: MediaList, isBakeFlag: Boolean) {
        val a = activity
        if (a == null) return
        mediaCursor = cursor
        cursor.registerContentObserver(contentObserver)
        refreshEmptyState()
        Log.i("MediaGalleryFragmentBase/refreshPartialPermissionBanner")
        val vm = partialPermissionVmLazy.getValue() as PartialPermissionViewModel
        vm.refresh(PermissionRefreshCallback(this))
        val sort = sortType
        val needsBake = sort == 0 || sort == 1
        if (!needsBake || shouldUseGridLayout()) {
            mediaCount = cursor.count
            refreshAdapter()
            setProgressVisible(false)
        } else {
            // Roughly the number of thumbnails that fit on the screen
            val size = Point()
            ActivityHelper.getSize(a, size)
            val thumbSize = FragmentResourceHelper.get(this).getDimensionPixelSize(
                ComponentResolver.id(thumbSizeLazy),
            )
            // For a 1080×2400 screen with 120 px thumbnails: 2,592,000 / 14,400 = 180, plus 1
            // gives 181 items in the first stage; the +1 covers the rounding down.
            val maxPos = size.y * size.x / (thumbSize * thumbSize) + 1
            uiExecutor.post(ScheduledLoad(this, maxPos, 1, isBakeFlag))
        }
        // Runs after both paths, so storage-usage fragments always cache the new list.
        recacheMedia(this)
        val perfLogger = perfLoggerProvider
        val markers = ComponentUtils.markers(perfLogger)
        val count = cursor.count
        if (IteratorUtils.isEnabled(markers.enabledLazy)) {
            // Records how many items the list holds.
            markers.logger.markerAnnotate(990458645, "media_count", count)
        }
        // A non-empty list returns here; only an empty list ends the marker in this method, with
        // the value 2.
        if (cursor.count != 0) return
        val markers2 = ComponentUtils.markers(perfLogger)
        if (IteratorUtils.isEnabled(markers2.enabledLazy)) {
            markers2.logger.markerEnd(990458645, 2.toShort())
        }
    }

    /** Hook for changed items; no-op in the base class. */
    open fun onItemsChanged(list: List<*>?) {}

    /** How many items the loaded date sections cover in all (set as each batch of sections is posted). */
    @JvmField
    var totalBucketCount: Int = 0

    /** Shows newly loaded date sections: the list is refreshed. */
    open fun refreshSections() {
        refreshAdapter()
    }

    /** Shows or hides the loading progress bar. */
    open fun setLoading(loading: Boolean) {
        setProgressVisible(loading)
    }

    /** The gallery's feature flags, a bit set (flag 3: show video lengths). */
    @JvmField
    var featureFlags: Int = 0

    /** The media already loaded, by position, or null when cells load their own. */
    @JvmField
    var mediaCollection: X.MediaCollection? = null

    /** Set once the first cell's pre-draw listener is attached. */
    @JvmField
    var viewTreeListenerAttached: Boolean = false

    /** The overlay data source of the cells. */
    val dataSource: X.ThumbnailSource = X.ThumbnailSource()

    /** The badge icon shown over the item's cell, or null for none. */
    open fun getBadgeFor(mediaItem: X.MediaItem): Int? {
        return null
    }

    /** Whether the cell with the selection key is selected. */
    open fun isSelectedItem(key: Any?): Boolean {
        return false
    }

    /** Whether the item is the active one (shown elsewhere on screen). */
    open fun isActiveItem(mediaItem: X.MediaItem): Boolean {
        return false
    }

    companion object {
        /** Stands for a thumbnail that could not be made: shown as the missing-picture icon. */
        @JvmField
        val MISSING_BITMAP: android.graphics.Bitmap = android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ALPHA_8)

        /**
         * Does nothing for a null item; otherwise Date reads the timestamp as milliseconds since
         * the epoch and the lazily built formatter writes the date into the header text view.
         */
        @JvmStatic
        fun updateDateHeader(item: MediaItem?, fragment: MediaGalleryFragmentBase) {
            if (item == null) return
            val dateTextView = fragment.dateTextViewLazy.getValue() as TextView
            val formatter = fragment.dateFormatLazy.getValue() as Format
            val timestamp = item.timestamp()
            dateTextView.text = formatter.format(Date(timestamp))
        }

        /**
         * Acts only for storage-usage fragments that have a list. It clears isRefreshPending,
         * redraws the adapter, then asks the view model to cache that list.
         */
        @JvmStatic
        fun recacheMedia(fragment: MediaGalleryFragmentBase) {
            val cursor = fragment.mediaCursor
            if (cursor != null && fragment.isStorageUsageMode) {
                fragment.isRefreshPending = false
                fragment.refreshAdapter()
                val viewModel = fragment.viewModelLazy.getValue() as MediaGalleryFragmentViewModel
                viewModel.cacheMedia(cursor)
            }
        }
    }
}
