/*
 * Shows the recent-media grid of a gallery picker and turns taps, long presses and drags into
 * changes to a selection held in SelectedMediaViewModel as a map from Uri to MediaItem. Reads go
 * through isSelected, which also matches items by source id when the dropdown option is on. Writes
 * go through toggleSelection, which edits a copy of the map and publishes it, or emits
 * SelectionLimitReached when the map is full. createMediaLoader chooses between a loader for
 * earlier selections and a folder loader, based on the picker view model's filter and current
 * folder, and onMediaLoaded restores selections passed in the launching intent. View models are
 * resolved lazily from producers built in the constructor, and several injected fields must be set
 * before the methods that read them run, or RuntimeChecks.throwUninitialized is raised.
 */
package com.lanvedor.gallery.ui;

import X.AbConfig;
import X.AbExperiment;
import X.AbPropsFlags;
import X.ActivityComponentFactory;
import X.ActivityHelper;
import X.ArrayListUtils;
import X.BaseSelectedMediaViewModel;
import X.CameraAvailability;
import X.CameraComposerConfig;
import X.CameraLaunchCallback;
import X.CameraPreset;
import X.CameraTileAction;
import X.ChildImageMapper;
import X.Clock;
import X.CollectionUtils;
import X.CollectionUtils2;
import X.CollectionUtils3;
import X.CombinedFlow;
import X.ComponentResolver;
import X.ContactJid;
import X.ContinuationCallbackFactory;
import X.CreateViewBlock;
import X.CursorUtils;
import X.DialogBuilder;
import X.DisplayConfig;
import X.DragScrollHelper;
import X.DropdownConfig;
import X.EmptyListHolder;
import X.ExperimentFlags;
import X.FilteredIterator;
import X.FilteredSequence;
import X.FlowEmitter;
import X.FlowSource;
import X.FlowStates;
import X.FolderMediaLoader;
import X.FolderSelectionEvent;
import X.FragmentHostContext;
import X.FragmentResourceHelper;
import X.GalleryFolder;
import X.GalleryItemHost;
import X.GapOk;
import X.IntentExtras;
import X.IntentFactory;
import X.ItemHolder;
import X.IteratorUtils;
import X.KotlinClassRef;
import X.LazyFactory;
import X.LazyHolder;
import X.LazyValue;
import X.LifecycleState;
import X.ListFactory;
import X.ListUtils;
import app.payments.transactiondetails.MediaCursor;
import X.MediaEventLogger;
import X.MediaItem;
import X.MediaItemLookup;
import X.MediaItemView;
import X.MediaListLoader;
import X.MediaManager;
import X.MediaPickerPerfLogger;
import X.MediaSelectionHost;
import X.MediaSelectionState;
import X.MotionPhotoState;
import X.MotionPhotoToggleState;
import X.MultiselectEnabledInitializer;
import X.PerfMarkerLogger;
import X.PerfTimerFactory;
import X.PickerLaunchContext;
import X.PickerModeInitializer;
import X.PickerViewModelExtrasProducer;
import X.PickerViewModelFactoryProducer;
import X.PickerViewModelStoreProducer;
import X.PlaybackPreferences;
import X.Preconditions2;
import X.RadioEnabledStateInitializer;
import X.RecentSelectionLoader;
import X.RecentsItemView;
import X.RestoreScrollOffsetRunnable;
import X.ResumeScrollRunnable;
import X.RuntimeChecks;
import X.ScopeHandle;
import X.ScopedStateFlow;
import X.ScrollListener;
import X.SelectedItemState;
import X.SelectedMediaViewModelExtrasProducer;
import X.SelectedMediaViewModelFactoryProducer;
import X.SelectedMediaViewModelStoreProducer;
import X.SelectionCache;
import X.SelectionLimitReached;
import X.SequenceOps;
import X.StartPolicies;
import X.StatusesStatsManager;
import X.SuperViewCreatedBlock;
import X.SystemFeatures;
import X.TabsViewModelExtrasProducer;
import X.TabsViewModelFactoryProducer;
import X.TabsViewModelStoreProducer;
import X.ValueFlow;
import X.ViewChildrenSequence;
import X.ViewModelScopes;
import X.ViewRunner;
import X.ViewSetupBlock;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnerio.R;
import com.lanvedor.gallery.MediaGalleryFragmentBase;
import com.lanvedor.gallery.viewmodel.GalleryTabsViewModel;
import com.lanvedor.gallerypicker.ui.viewmodels.GalleryPickerViewModel;
import com.lanvedor.media.WamediaManager;
import com.lanvedor.mediacomposer.viewmodel.SelectedMediaViewModel;
import com.lanvedor.mediacomposer.viewmodel.SelectedMediaViewModel$setSelectedMediaByUris$1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Serves as the item host for the grid cells and as the selection host; every selection query and
 * edit below works on the selected media map of the shared SelectedMediaViewModel rather than on
 * state kept in this fragment.
 */
public final class GalleryRecentsFragment extends Hilt_GalleryRecentsFragment implements GalleryItemHost, MediaSelectionHost {

    /**
     * Holds the collection last passed to applyPreviewSelection; it is compared there to decide
     * whether media must be reloaded, and is handed to RecentSelectionLoader in createMediaLoader.
     */
    public final List lastSelectedItems = CollectionUtils.newList();
    /**
     * Each view model holder is built in the constructor from store, extras and factory producers
     * bound to this fragment, and is read through getValue or
     * AbPropsFlags.getSelectedMediaViewModel.
     */
    public final LazyHolder tabsViewModel;
    public final LazyHolder radioEnabledState;
    public final LazyHolder pickerViewModel;
    public final LazyHolder isPickerMode;
    public final LazyHolder isMultiselectEnabled;
    public final LazyHolder selectedMediaViewModel;
    /**
     * Built once with this fragment and 5, and passed to A0y on the recycler view in A1q.
     */
    public final ScrollListener scrollListener;

    /**
     * Last value applied by A2S as the grid's top padding and the empty view's top margin; a
     * repeated value makes A2S do nothing.
     */
    public int scrollOffset;

    public Clock systemServicesHolder;

    public GalleryTabHostFragment tabHostFragment;
    public LazyValue pickerActionsProviderMap;
    public LazyValue statusesStatsManager;
    public LazyValue mediaManager;
    public WamediaManager wamediaManager;
    public PerfTimerFactory perfTimerFactory;
    public LazyValue mediaLoaderFactory;
    public MediaSelectionState mediaSelectionState;
    public DragScrollHelper dragScrollHelper;
    public MediaEventLogger mediaEventLogger;
    public GlassesMediaImportTile glassesImportTile;
    public SystemFeatures systemFeatures;
    /**
     * Starts true and is cleared by onMediaLoaded the first time restoring selections is enabled,
     * so selections from the intent are applied at most once.
     */
    public boolean pendingResultHandling;

    public GalleryRecentsFragment() {

        pendingResultHandling = true;

        // Each view model lazy pairs the view model's Kotlin class with producers that receive
        // this fragment, so the instance comes from whatever store and factory those producers
        // resolve.
        KotlinClassRef tabsViewModelClass = ArrayListUtils.kotlinClass(GalleryTabsViewModel.class);
        this.tabsViewModel = ArrayListUtils.viewModelLazy(new TabsViewModelStoreProducer(this),
                new TabsViewModelExtrasProducer(this), new TabsViewModelFactoryProducer(this), tabsViewModelClass);

        KotlinClassRef pickerViewModelClass = ArrayListUtils.kotlinClass(GalleryPickerViewModel.class);
        this.pickerViewModel = ArrayListUtils.viewModelLazy(new PickerViewModelStoreProducer(this),
                new PickerViewModelExtrasProducer(this), new PickerViewModelFactoryProducer(this), pickerViewModelClass);

        KotlinClassRef selectedMediaViewModelClass = ArrayListUtils.kotlinClass(SelectedMediaViewModel.class);
        this.selectedMediaViewModel = ArrayListUtils.viewModelLazy(new SelectedMediaViewModelStoreProducer(this),
                new SelectedMediaViewModelExtrasProducer(this), new SelectedMediaViewModelFactoryProducer(this),
                selectedMediaViewModelClass);

        // Flags computed by initializers that receive this fragment; code below reads them through
        // IteratorUtils.booleanValue or getValue, not at construction time.
        this.isMultiselectEnabled = LazyFactory.create(new MultiselectEnabledInitializer(this));
        this.isPickerMode = LazyFactory.create(new PickerModeInitializer(this));
        this.radioEnabledState = LazyFactory.create(new RadioEnabledStateInitializer(this));
        this.scrollListener = new ScrollListener(this, 5);
    }

    /**
     * Combines four boolean flows, multiSelectActive and radioButtonsShown from the selected media
     * view model plus selectionActive and radioSelectionActive from the tabs view model, through
     * the binding callback, and turns the result into a state flow in the fragment's lifecycle
     * scope whose value is false until the combined flow emits. Each call builds a new flow.
     */
    public static final ScopedStateFlow createMultiselectRadioEnabledStateFlow(GalleryRecentsFragment galleryRecentsFragment) {
        LazyHolder selectedMediaLazy = galleryRecentsFragment.selectedMediaViewModel;
        ValueFlow flowEmitter = AbPropsFlags.getSelectedMediaViewModel(selectedMediaLazy).multiSelectActive;
        ValueFlow flowEmitter2 = ((GalleryTabsViewModel) galleryRecentsFragment.tabsViewModel.getValue()).selectionActive;
        ValueFlow flowEmitter3 = ((GalleryTabsViewModel) galleryRecentsFragment.tabsViewModel.getValue()).radioSelectionActive;
        ValueFlow flowEmitter4 = AbPropsFlags.getSelectedMediaViewModel(selectedMediaLazy).radioButtonsShown;
        GalleryRecentsFragment$createMultiselectRadioEnabledStateFlow$1 bindingcallback = new GalleryRecentsFragment$createMultiselectRadioEnabledStateFlow$1(galleryRecentsFragment, null);
        FlowSource[] flows = new FlowSource[4];
        // Slots 2 and 3 are filled directly below; the first two slots come from this call.
        ArrayListUtils.setFirstTwo(flowEmitter, flowEmitter2, flows);
        flows[2] = flowEmitter3;
        flows[3] = flowEmitter4;
        CombinedFlow combinedFlow = new CombinedFlow(bindingcallback, flows, 14);
        return FlowStates.stateIn(false, FragmentResourceHelper.lifecycleScope(galleryRecentsFragment), combinedFlow, StartPolicies.DEFAULT);
    }

    /**
     * Static bridge used by SuperViewCreatedBlock so the base class's A1z can run inside a perf
     * trace; a super call can only be made from within this class, so it goes through the private
     * superOnViewCreated.
     */
    public static final void callSuperOnViewCreated(Bundle bundle, View view, GalleryRecentsFragment galleryRecentsFragment) {
        galleryRecentsFragment.superOnViewCreated(bundle, view);
    }

    /**
     * Cancels any toast still stored in the base class so only the newest count is visible,
     * formats the count i into a string resource, shows it and stores the new toast so the next
     * call can cancel it.
     */
    public static final void showSelectionCountToast(GalleryRecentsFragment galleryRecentsFragment, int i) {
        Toast toast = ((MediaGalleryFragmentBase) galleryRecentsFragment).toast;
        if (toast != null) {
            toast.cancel();
        }
        PlaybackPreferences toaster = galleryRecentsFragment.getToaster();
        Resources resources = FragmentResourceHelper.resources(galleryRecentsFragment);
        Object[] formatArgs = ArrayListUtils.newSingleArray();
        CollectionUtils.putIntFirst(formatArgs, i);
        Toast newToast = toaster.makeToast(resources.getString(R.string.APKTOOL_DUMMYVAL_0x7f122956, formatArgs));
        newToast.show();
        ((MediaGalleryFragmentBase) galleryRecentsFragment).toast = newToast;
    }

    /**
     * A folder of type 12 only emits FolderSelectionEvent to the tabs view model, and a folder of
     * type 9 without a bucket id is ignored; any other folder, or a null folder, resets the
     * recycler view and reloads media. For example, type 9 with a non-null bucket id falls through
     * to the reload.
     */
    public static final void handleLoadState(GalleryRecentsFragment galleryRecentsFragment, GalleryFolder galleryFolder) {
        if (galleryFolder != null) {
            int i = galleryFolder.folderType;
            if (i == 12) {
                ((GalleryTabsViewModel) galleryRecentsFragment.tabsViewModel.getValue()).events.emitEvent(FolderSelectionEvent.INSTANCE);
                return;
            }
            if (i == 9 && galleryFolder.bucketId == null) {
                return;
            }
        }
        // The recycler view field is null when no view exists, so the call is skipped then.
        RecyclerView recyclerView = ((MediaGalleryFragmentBase) galleryRecentsFragment).recyclerView;
        if (recyclerView != null) {
            recyclerView.A0h(0);
        }
        // Reloads only once the lifecycle has reached at least CREATED; the comparison relies on
        // the order of the lifecycle states.
        if (galleryRecentsFragment.getLifecycle().A04().compareTo(LifecycleState.CREATED) >= 0) {
            galleryRecentsFragment.reloadMedia(false, false);
        }
    }

    /**
     * Checks the Uri key first; this is the only check when the dropdown is off or the item has no
     * source id.
     */
    private final boolean isSelected(Uri uri, String str) {
        Map selectedMedia = SelectedMediaViewModel.getSelectedMediaMap(this.selectedMediaViewModel);
        if (selectedMedia.containsKey(uri)) {
            return true;
        }
        // With the dropdown, an item also counts as selected when another selected item shares its source id
        if (shouldShowDropdown(this) && str != null) {
            Collection values = selectedMedia.values();
            if (values == null || !values.isEmpty()) {
                Iterator it = values.iterator();
                while (it.hasNext()) {
                    if (RuntimeChecks.areEqual(((MediaItem) it.next()).getSourceId(), str)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns true for a deselection and for an accepted selection, and false when the selection
     * limit blocks it. The current map is never edited in place: a mutable copy is changed and set
     * on selectedMediaState.
     */
    private final boolean toggleSelection(MediaItem item) {
        Uri uri = item.getUri();
        boolean isSelected = isSelected(uri, item.getSourceId());
        SelectedMediaViewModel viewModel = AbPropsFlags.getSelectedMediaViewModel(this.selectedMediaViewModel);
        if (isSelected) {
            boolean shouldShowDropdown = shouldShowDropdown(this);
            Map selection = ListUtils.toMutableMap((Map) viewModel.selectedMedia.getValue());
            // When the Uri itself was not a key, the item counted as selected through another
            // entry with the same source id, so that entry is the one removed.
            if (selection.remove(uri) == null && shouldShowDropdown) {
                String sourceId = item.getSourceId();
                if (sourceId != null) {
                    MediaItem match = null;
                    // The first entry with a matching source id wins; the map is walked through a
                    // list of its values and changed only after the loop.
                    for (Object candidate : CollectionUtils3.toList(selection.values())) {
                        MediaItem other = (MediaItem) candidate;
                        if (other.getSourceId() != null && RuntimeChecks.areEqual(other.getSourceId(), sourceId)) {
                            match = other;
                            break;
                        }
                    }

                    if (match != null) {
                        selection.remove(match.getUri());
                    }
                }
            }

            viewModel.selectedMediaState.setValue(selection);
            return true;
        }

        ValueFlow selectedFlow = viewModel.selectedMedia;
        int size = ((Map) selectedFlow.getValue()).size();
        ValueFlow flowEmitter = viewModel.selectionLimit;
        // Blocks a new selection once the map already holds as many entries as the limit. For
        // example, with a limit of 10 and 10 items selected, SelectionLimitReached(10) is emitted
        // and false is returned without touching the map.
        if (size >= CollectionUtils.intValue(flowEmitter.getValue())) {
            FlowEmitter events = viewModel.events;
            int limit = CollectionUtils.intValue(flowEmitter.getValue());
            events.emitEvent(new SelectionLimitReached(limit));
            return false;
        }
        Map selection = ListUtils.toMutableMap((Map) selectedFlow.getValue());
        selection.put(uri, item);
        viewModel.selectedMediaState.setValue(selection);
        return true;
    }

    /**
     * An explicit show_dropdown argument takes precedence; the AB config default is used when the
     * argument is missing or the fragment's A05 Bundle is null.
     */
    public static final boolean shouldShowDropdown(GalleryRecentsFragment glassesMediaSelectorRecentsFragment) {
        Bundle bundle = ((Fragment) glassesMediaSelectorRecentsFragment).A05;
        AbConfig abConfig = glassesMediaSelectorRecentsFragment.getAbConfig();
        return bundle != null ? bundle.getBoolean("show_dropdown", DropdownConfig.isEnabled(abConfig)) : DropdownConfig.isEnabled(abConfig);
    }


    /**
     * False unless the fragment's A05 Bundle holds show_radio_buttons_by_default set to true.
     */
    public static final boolean shouldShowRadioButtonsByDefault(GalleryRecentsFragment bloksGalleryActivity) {
        Bundle bundle = ((Fragment) bloksGalleryActivity).A05;
        if (bundle != null) {
            return bundle.getBoolean("show_radio_buttons_by_default", false);
        }
        return false;
    }

    @Override
    public View A1o(Bundle bundle, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        RuntimeChecks.checkParameterNotNull(layoutInflater, 0);
        Object view = AbPropsFlags.getPerfLogger(this.perfLogger).trace("GalleryRecentsFragment/onCreateView", new CreateViewBlock(layoutInflater, viewGroup));
        RuntimeChecks.checkNotNullValue(view);
        return (View) view;
    }

    @Override
    public void A1q() {
        ((Fragment) this).A0W = true;
        RecyclerView recyclerView = ((MediaGalleryFragmentBase) this).recyclerView;
        if (recyclerView != null) {
            recyclerView.A0y(this.scrollListener);
        }

        RecyclerView recyclerView2 = ((MediaGalleryFragmentBase) this).recyclerView;
        if (recyclerView2 != null) {
            ViewChildrenSequence children = new ViewChildrenSequence(recyclerView2, 1);
            // Children for which the mapper yields null are filtered out, so only image views
            // found this way are cleared.
            FilteredSequence images = SequenceOps.nonNull(SequenceOps.transform(ChildImageMapper.INSTANCE, children));
            FilteredIterator it = new FilteredIterator(images);
            while (it.hasNext()) {
                ((ImageView) it.next()).setImageDrawable(null);
            }
        }
        glassesImportTile = null;
    }

    @Override
    public void A1s() {
        super.A1s();
        RecyclerView recyclerView = ((MediaGalleryFragmentBase) this).recyclerView;
        if (recyclerView != null) {
            ViewRunner.postOnView(new ResumeScrollRunnable(this), recyclerView);
        }
    }


    @Override
    public void A1z(Bundle bundle, View view) {
        RuntimeChecks.checkParameterNotNull(view, 0);
        LazyValue perfLoggerLazy = this.perfLogger;
        AbPropsFlags.getPerfLogger(perfLoggerLazy).trace("GalleryRecentsFragment/onViewCreated/super", new SuperViewCreatedBlock(bundle, view, this));
        AbPropsFlags.getPerfLogger(perfLoggerLazy).trace("GalleryRecentsFragment/onViewCreated/setup",
                new ViewSetupBlock(view, this));
    }


    @Override
    public MediaItemView createItemView() {
        FragmentHostContext fragmentContext = A1B();
        MediaItemView adapter = new RecentsItemView(fragmentContext);
        if (!IteratorUtils.booleanValue(this.isMultiselectEnabled)) {
            adapter.setSelectable(true);
        }
        return adapter;
    }

    @Override
    public MediaListLoader createMediaLoader() {
        if (!A1X()) {
            return null;
        }
        LazyHolder pickerLazy = this.pickerViewModel;
        String missingProperty;
        if (ActivityComponentFactory.getMediaFilter(pickerLazy) == 7 && ActivityHelper.getCurrentFolder(pickerLazy) == null) {
            LazyValue mediaManagerLazy = this.mediaManager;
            if (mediaManagerLazy != null) {
                MediaManager manager = (MediaManager) RuntimeChecks.lazyGet(mediaManagerLazy);
                List list = this.lastSelectedItems;
                // Motion photos count as enabled only when the state is a MotionPhotoToggleState,
                // whatever that toggle's selected value is.
                boolean motionPhotosEnabled = ((BaseSelectedMediaViewModel) this.selectedMediaViewModel.getValue()).motionPhotoState.getValue() instanceof MotionPhotoToggleState;
                boolean pickerMode = IteratorUtils.booleanValue(this.isPickerMode);
                return new RecentSelectionLoader(manager, list, motionPhotosEnabled, pickerMode);
            }
            missingProperty = "mediaManager";
        } else {
            AbConfig abConfig = getAbConfig();
            LazyValue mediaManagerLazy = this.mediaManager;
            if (mediaManagerLazy == null) {
                missingProperty = "mediaManager";
            } else {
                MediaManager manager = (MediaManager) RuntimeChecks.lazyGet(mediaManagerLazy);
                DisplayConfig systemServices = ((MediaGalleryFragmentBase) this).systemServices;
                if (systemServices == null) {
                    missingProperty = "systemServices";
                } else {
                    WamediaManager wamediaManager = this.wamediaManager;
                    if (wamediaManager == null) {
                        missingProperty = "wamediaManager";
                    } else {
                        PerfTimerFactory perfTimerFactory = this.perfTimerFactory;
                        if (perfTimerFactory != null) {
                            GalleryFolder currentFolder = (GalleryFolder) ActivityHelper.getCurrentFolder(pickerLazy);
                            // With no current folder the loader gets a null Uri.
                            Uri folderUri = currentFolder != null ? GalleryFolder.getUri(currentFolder) : null;
                            GalleryFolder folder = (GalleryFolder) ActivityHelper.getCurrentFolder(pickerLazy);
                            // A current folder's own filter takes precedence over the picker-wide
                            // filter.
                            int mediaFilter = folder != null ? folder.mediaFilter : ActivityComponentFactory.getMediaFilter(pickerLazy);
                            boolean motionPhotosEnabled = ((BaseSelectedMediaViewModel) this.selectedMediaViewModel.getValue()).motionPhotoState.getValue() instanceof MotionPhotoToggleState;
                            boolean pickerMode = IteratorUtils.booleanValue(this.isPickerMode);
                            return new FolderMediaLoader(folderUri, systemServices, abConfig, manager, wamediaManager,
                                    perfTimerFactory, mediaFilter, motionPhotosEnabled, false, pickerMode);
                        }
                        missingProperty = "perfTimerFactory";
                    }
                }
            }
        }
        RuntimeChecks.throwUninitialized(missingProperty);
        throw null;
    }

    @Override
    public LazyValue getPickerActionsProviderMap() {
        LazyValue providerMap = this.pickerActionsProviderMap;
        if (providerMap == null) {
            RuntimeChecks.throwUninitialized("pickerActionsProviderMap");
            throw null;
        }
        return providerMap;
    }

    @Override
    public Integer getPickerActions() {
        Bundle bundle = ((Fragment) this).A05;
        if (bundle == null || !bundle.containsKey("picker_actions")) {
            return null;
        }
        return Integer.valueOf(bundle.getInt("picker_actions", -1));
    }

    @Override
    public Integer getSelectionIndex(MediaItem item) {
        RuntimeChecks.checkParameterNotNull(item, 0);
        if (!isSelected(item.getUri(), item.getSourceId())) {
            return null;
        }
        Iterator it = IteratorUtils.valueIterator(SelectedMediaViewModel.getSelectedMediaMap(this.selectedMediaViewModel));
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            // The counter turns negative only if it wraps past the largest int, which is reported
            // as an index overflow.
            if (i < 0) {
                CollectionUtils2.throwIndexOverflow();
                throw null;
            }
            MediaItem other = (MediaItem) next;
            if (!RuntimeChecks.areEqual(other, item)
                    && (!shouldShowDropdown(this)
                    || other.getSourceId() == null
                    || item.getSourceId() == null
                    || !RuntimeChecks.areEqual(other.getSourceId(), item.getSourceId()))) {
                i++;
                continue;
            }
            return Integer.valueOf(i);
        }
        return Integer.valueOf(-1);
    }

    @Override
    public ValueFlow getMultiselectStateFlow() {
        AbConfig abConfig = getAbConfig();
        if (ExperimentFlags.isEnabled(AbExperiment.DEFAULT, abConfig, 16231)) {
            return (ValueFlow) this.radioEnabledState.getValue();
        }
        return createMultiselectRadioEnabledStateFlow(this);
    }

    @Override
    public void onMediaLoaded(MediaCursor cursor, boolean z) {
        Set set;
        super.onMediaLoaded(cursor, z);

        if (this.pendingResultHandling) {
            LazyHolder restoreEnabled = this.restoreSelectionEnabled;
            if (IteratorUtils.booleanValue(restoreEnabled)) {
                this.pendingResultHandling = false;
                SelectedMediaViewModel viewModel = AbPropsFlags.getSelectedMediaViewModel(this.selectedMediaViewModel);
                Activity activity = A19();
                Intent intent;
                if (activity != null && (intent = activity.getIntent()) != null) {
                    Iterable uris;
                    if (IteratorUtils.booleanValue(restoreEnabled)) {
                        uris = IntentExtras.getParcelableList(intent, Uri.class, "result_extra_media_selection");
                    } else {
                        uris = EmptyListHolder.EMPTY;
                    }
                    // A null extra becomes an empty list, and converting to a set drops duplicate
                    // Uris.
                    set = CollectionUtils3.toSet(uris == null ? EmptyListHolder.EMPTY : uris);
                } else {
                    set = GapOk.EMPTY;
                }

                // setSelectedMediaByUris runs as a coroutine on the view model's dispatcher in the
                // view model's scope and receives the loaded cursor, so the selection is resolved
                // against the media just loaded.
                if (!set.isEmpty()) {
                    ScopeHandle scope = ViewModelScopes.of(viewModel);
                    ArrayListUtils.launch(viewModel.dispatcher, new SelectedMediaViewModel$setSelectedMediaByUris$1(cursor, viewModel, set, null), scope);
                }
            }
        }
    }

    @Override
    public boolean isItemSelected(int i) {
        MediaCursor cursor = ((MediaGalleryFragmentBase) this).mediaCursor;
        if (cursor != null) {
            MediaItem item = cursor.getItem(i);
            if (item != null) {
                return isSelected(item.getUri(), item.getSourceId());
            }
        }
        return false;
    }


    @Override
    public boolean isItemSelectable(MediaItem item) {
        RuntimeChecks.checkParameterNotNull(item, 0);
        return !shouldShowRadioButtonsByDefault(this)
                || this.getSelectionIndex(item) != null
                || !ComponentResolver.flowBoolean(AbPropsFlags.getSelectedMediaViewModel(this.selectedMediaViewModel).radioButtonsShown);
    }

    @Override
    public boolean isMotionPhotoSelected(MediaItem item) {
        if (item != null) {
            SelectionCache cache = AbPropsFlags.getSelectedMediaViewModel(this.selectedMediaViewModel).selectionCache;
            Uri uri = item.getUri();
            Map map = cache.states;
            SelectedItemState itemState;
            synchronized (map) {
                itemState = (SelectedItemState) map.get(uri);
            }
            if (itemState != null) {
                return itemState.isMotionPhotoEnabled();
            }
        }
        MotionPhotoState value = (MotionPhotoState) ((BaseSelectedMediaViewModel) this.selectedMediaViewModel.getValue()).motionPhotoState.getValue();
        if (!(value instanceof MotionPhotoToggleState)) {
            return false;
        }
        return ((MotionPhotoToggleState) value).selected;
    }

    /**
     * Applies i as the grid's top padding and the empty view's top margin, then posts
     * RestoreScrollOffsetRunnable with the scroll offset measured before the change. For example,
     * an offset of 300 with padding going from 0 to 120 passes 300 to the runnable. The empty view
     * must have MarginLayoutParams for the cast to succeed.
     */
    public final void A2S(int i) {
        if (i != this.scrollOffset) {
            this.scrollOffset = i;
            RecyclerView recyclerView = ((MediaGalleryFragmentBase) this).recyclerView;
            int computeVerticalScrollOffset = recyclerView != null ? recyclerView.computeVerticalScrollOffset() : 0;
            RecyclerView recyclerView2 = ((MediaGalleryFragmentBase) this).recyclerView;
            if (recyclerView2 != null) {
                ComponentResolver.setPaddingLeftTop(recyclerView2, recyclerView2.getPaddingLeft(), i);
            }
            View view = ((MediaGalleryFragmentBase) this).emptyStateView;
            if (view != null) {
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                if (layoutParams == null) {
                    throw ArrayListUtils.nullLayoutParamsException();
                }
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                marginLayoutParams.topMargin = i;
                view.setLayoutParams(marginLayoutParams);
            }
            RecyclerView recyclerView3 = ((MediaGalleryFragmentBase) this).recyclerView;
            if (recyclerView3 != null) {
                ViewRunner.postOnView(new RestoreScrollOffsetRunnable(this, computeVerticalScrollOffset), recyclerView3);
            }
        }
    }

    @Override
    public void collectSelection(SelectionCache cache, Collection collection) {
        RuntimeChecks.checkBothNotNull(collection, cache);
        Map map = SelectedMediaViewModel.getSelectedMediaMap(this.selectedMediaViewModel);
        SelectionCache newCache = new SelectionCache();
        collection.clear();
        Iterator it = CursorUtils.entryIterator(map);
        while (it.hasNext()) {
            Map.Entry entry = IteratorUtils.nextEntry(it);
            collection.add(entry.getKey());
            Uri uri = (Uri) entry.getKey();
            newCache.put(new SelectedItemState(uri));
        }
        newCache.saveTo(cache);
    }


    @Override
    public boolean shouldShowCameraTile() {
        LazyHolder tabsLazy = this.tabsViewModel;
        if (FragmentResourceHelper.isEqualTo(((GalleryTabsViewModel) tabsLazy.getValue()).selectionActive.getValue(), true)) {
            return false;
        }
        if (((GalleryTabsViewModel) tabsLazy.getValue()).getCameraTileAction() != null) {
            CameraTileAction action = ((GalleryTabsViewModel) tabsLazy.getValue()).getCameraTileAction();
            if (action != null && action.isCameraTileVisible()) {
                return true;
            }
        } else if (shouldShowDropdown(this)) {
            Bundle bundle = ((Fragment) this).A05;
            if (bundle != null && bundle.getBoolean("show_camera_in_grid", false)) {
                LazyHolder pickerLazy = this.pickerViewModel;
                GalleryFolder galleryFolder = (GalleryFolder) ActivityHelper.getCurrentFolder(pickerLazy);
                // Folders of type 3 skip the folder and cursor checks below and go straight to the
                // camera check.
                if (galleryFolder == null || galleryFolder.folderType != 3) {
                    if (ActivityHelper.getCurrentFolder(pickerLazy) != null) {
                        return false;
                    }
                    MediaCursor cursor = ((MediaGalleryFragmentBase) this).mediaCursor;
                    if (cursor != null && cursor.getCount() != 0) {
                        return false;
                    }
                }
                AbConfig abConfig = getAbConfig();
                SystemFeatures systemFeatures = this.systemFeatures;
                if (systemFeatures == null) {
                    RuntimeChecks.throwUninitialized("systemFeatures");
                    throw null;
                }
                if (CameraAvailability.isAvailable(abConfig, systemFeatures)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean isMultiSelectActive() {
        // Reads the current boolean of the view model's flow at call time; callers do not
        // subscribe to it.
        return ComponentResolver.flowBoolean(AbPropsFlags.getSelectedMediaViewModel(this.selectedMediaViewModel).multiSelectActive);
    }

    @Override
    public boolean areRadioButtonsShown() {
        return ComponentResolver.flowBoolean(AbPropsFlags.getSelectedMediaViewModel(this.selectedMediaViewModel).radioButtonsShown);
    }


    @Override
    public void openCamera() {
        GalleryTabHostFragment galleryTabHostFragment = this.tabHostFragment;
        if (galleryTabHostFragment != null) {
            CameraPreset cameraPreset = AbPropsFlags.getSelectedMediaViewModel(galleryTabHostFragment.selectedMediaViewModel).getCameraPreset();
            GalleryTabsViewModel tabsViewModel = GalleryTabHostFragment.getTabsViewModel(galleryTabHostFragment);
            PickerLaunchContext launchContext = galleryTabHostFragment.getLaunchContext();

            int selectionLimit = SelectedMediaViewModel.getSelectionLimit(galleryTabHostFragment);
            int mediaFilter = ActivityComponentFactory.getMediaFilter(galleryTabHostFragment.pickerViewModel);
            CameraComposerConfig composerConfig = GalleryTabHostFragment.getComposerConfig(galleryTabHostFragment);
            String launchTag = GalleryTabHostFragment.getLaunchTag(galleryTabHostFragment);
            boolean z2 = GalleryTabHostFragment.isSingleChatTarget(galleryTabHostFragment);
            Set selectedItems = CollectionUtils3.toSet(SelectedMediaViewModel.getSelectedMedia(galleryTabHostFragment).values());
            Boolean bool = ((MotionPhotoState) ((BaseSelectedMediaViewModel) AbPropsFlags.getSelectedMediaViewModel(galleryTabHostFragment.selectedMediaViewModel)).motionPhotoState.getValue()).getSelection();
            int mediaQuality = ActivityHelper.getMediaQuality(galleryTabHostFragment);
            String str = null;
            List list;
            if (cameraPreset != null) {
                str = cameraPreset.name;
                list = cameraPreset.items;
            } else {
                list = null;
            }
            Activity activity = galleryTabHostFragment.A19();
            // Stays 25 when there is no activity or intent, or when the intent lacks
            // camera_picker_origin.
            int cameraOrigin = 25;
            if (activity != null) {
                Intent intent = activity.getIntent();
                if (intent != null) {
                    cameraOrigin = intent.getIntExtra("camera_picker_origin", 25);
                }
            }

            CameraLaunchCallback launchCallback = new CameraLaunchCallback(galleryTabHostFragment);
            CameraTileAction cameraTileAction = (CameraTileAction) FragmentResourceHelper.mapGet((Map) tabsViewModel.cameraTileActions.get(), tabsViewModel.currentTab);
            if (cameraTileAction == null) {
                launchCallback.invoke();

                ContactJid chatJid = ContactJid.PARSER.parse(launchContext.rawChatJid);
                IntentFactory intentFactory = (IntentFactory) tabsViewModel.intentFactory.get();
                FragmentHostContext fragmentHostContext = launchContext.activity;

                Intent intent = intentFactory.cameraIntent(fragmentHostContext, chatJid, composerConfig, null, null, null, mediaFilter, selectionLimit, launchTag, str, list, cameraOrigin, z2);
                ArrayList selectedUris = ListFactory.newArrayListFor(selectedItems);
                Iterator it = selectedItems.iterator();
                // Each call consumes the iterator's next element, so the loop adds one string per
                // selected item.
                while (it.hasNext()) {
                    ActivityHelper.addNextAsString(selectedUris, it);
                }

                intent.putExtra("selected_uris", ArrayListUtils.toArrayList(selectedUris));
                // The motion photo extras are only added when the state reports a selection; a
                // null selection leaves the camera without the toggle.
                if (bool != null) {
                    intent.putExtra("show_motion_photos_toggle", true);
                    intent.putExtra("motion_photo_selection", bool.booleanValue());
                }
                intent.putExtra("media_quality_selection", mediaQuality);
                FragmentResourceHelper.activityLauncher().startForResult(fragmentHostContext, intent, 103);
                return;
            }
            cameraTileAction.getLauncher().invoke(launchContext);
        }
    }

    @Override
    public boolean onItemDragged(MediaItem item, MediaItemView itemView) {
        if (itemView.isSelectable() || !IteratorUtils.booleanValue(this.isMultiselectEnabled)) {
            GalleryTabHostFragment galleryTabHostFragment = this.tabHostFragment;
            boolean canSelectMultiple = FragmentResourceHelper.isEqualTo(galleryTabHostFragment != null ? Boolean.valueOf(SelectedMediaViewModel.getSelectionLimit(galleryTabHostFragment) > 1) : null, true);
            if (!canSelectMultiple) {
                return canSelectMultiple;
            } else {
                return toggleSelection(item);
            }
        } else {
            return false;
        }
    }


    @Override
    public void onItemClicked(MediaItem item, MediaItemView itemView) {
        LazyHolder selectedMediaLazy = this.selectedMediaViewModel;
        Map selectedMedia = SelectedMediaViewModel.getSelectedMediaMap(selectedMediaLazy);
        if (!selectedMedia.containsValue(item) && isMultiSelectActive()) {
            MediaPickerPerfLogger logger = AbPropsFlags.getPerfLogger(this.perfLogger);
            boolean isEmpty = selectedMedia.isEmpty();
            int type = item.getType();

            if (MediaPickerPerfLogger.isLoggingEnabled(logger)) {
                PerfMarkerLogger markerEditor = logger.markerLogger;
                markerEditor.markerStart(990456765);
                markerEditor.markerAnnotate(990456765, "media_type", MediaPickerPerfLogger.mediaTypeName(type));
                markerEditor.markerAnnotate(990456765, "is_first", isEmpty);
            }
        } else if (!isMultiSelectActive() && itemView.isSelectable()) {
            MediaPickerPerfLogger logger = AbPropsFlags.getPerfLogger(this.perfLogger);
            int type = item.getType();
            logger.logItemSelected(ActivityComponentFactory.getLoggingSurface(this), type, 1);
        }
        Number number = ComponentResolver.getEntryPoint(this.pickerViewModel);
        if (number != null) {
            int intValue = number.intValue();
            AbPropsFlags.getPerfLogger(this.perfLogger).logItemInteraction(ActivityComponentFactory.getLoggingMediaType(item), 1, intValue);
        }
        if (((BaseSelectedMediaViewModel) selectedMediaLazy.getValue()).isStatusFlow()) {
            LazyValue statsManager = this.statusesStatsManager;
            if (statsManager == null) {
                RuntimeChecks.throwUninitialized("statusesStatsManager");
                throw null;
            }
            ((StatusesStatsManager) statsManager.get()).logEvent(59);
        }

        // Non-selectable cells stop here in multiselect mode, after logging, so a click on them
        // changes nothing.
        if (!itemView.isSelectable() && IteratorUtils.booleanValue(this.isMultiselectEnabled)) {
            return;
        }
        // With the dropdown on, composer mode 3 and exactly one other item already selected, a
        // dialog is shown instead of changing the selection.
        if (shouldShowDropdown(this) && selectedMedia.size() == 1 && !selectedMedia.containsValue(item)
                && CollectionUtils.intValue(((BaseSelectedMediaViewModel) selectedMediaLazy.getValue()).composerMode.getValue()) == 3) {
            DialogBuilder dialogBuilder = FragmentResourceHelper.dialogBuilder(this);
            dialogBuilder.setTitle(R.string.APKTOOL_DUMMYVAL_0x7f123356);
            dialogBuilder.setMessage(R.string.APKTOOL_DUMMYVAL_0x7f123357);
            ContinuationCallbackFactory.addOkButton(dialogBuilder);
            Preconditions2.showDialog(dialogBuilder);
            return;
        }
        // In multiselect the click toggles the item; otherwise the composer opens with just this
        // item and the selection is left as it is.
        if (isMultiSelectActive()) {
            toggleSelection(item);
            return;
        }
        AbPropsFlags.getSelectedMediaViewModel(selectedMediaLazy).openComposer(RuntimeChecks.listOfSingle(item));
    }

    @Override
    public boolean onItemLongClicked(MediaItem item, MediaItemView itemView) {
        Number entryPoint = ComponentResolver.getEntryPoint(this.pickerViewModel);
        if (entryPoint != null) {
            int intValue = entryPoint.intValue();
            AbPropsFlags.getPerfLogger(this.perfLogger).logItemInteraction(ActivityComponentFactory.getLoggingMediaType(item), 4, intValue);
        }
        LazyHolder selectedMediaLazy = this.selectedMediaViewModel;
        if (((BaseSelectedMediaViewModel) selectedMediaLazy.getValue()).isStatusFlow()) {
            LazyValue statsManager = this.statusesStatsManager;
            if (statsManager == null) {
                RuntimeChecks.throwUninitialized("statusesStatsManager");
                throw null;
            }
            ((StatusesStatsManager) statsManager.get()).logEvent(59);
        }
        if (!itemView.isSelectable() && IteratorUtils.booleanValue(this.isMultiselectEnabled)) {
            return true;
        }
        // Drag selection starts only for an unselected item, with a drag helper present, radio
        // buttons hidden and a selection limit above 1.
        if (!isSelected(item.getUri(), item.getSourceId()) && this.dragScrollHelper != null
                && !ComponentResolver.flowBoolean(AbPropsFlags.getSelectedMediaViewModel(selectedMediaLazy).radioButtonsShown)) {
            GalleryTabHostFragment hostFragment = this.tabHostFragment;
            if (hostFragment != null && SelectedMediaViewModel.getSelectionLimit(hostFragment) > 1) {
                Preconditions2.setFlowValue(((GalleryTabsViewModel) this.tabsViewModel.getValue()).dragSelectionStarted, true);
                // Start drag selection from the long-pressed item
                DragScrollHelper helper = this.dragScrollHelper;
                if (helper != null && ((MediaGalleryFragmentBase) this).recyclerView != null) {
                    ItemHolder holder = RecyclerView.A01(itemView);
                    // A view without a holder gives position -1; the touch offset is half the cell
                    // height, for example 120 for a 240-pixel cell.
                    int position = holder != null ? holder.getPosition() : -1;
                    helper.active = true;
                    helper.startPosition = position;
                    helper.touchOffsetY = itemView.getHeight() / 2;
                }
            }
        }
        GalleryTabHostFragment galleryTabHostFragment = this.tabHostFragment;
        // Same rule as onItemDragged: the item is toggled only when the host allows more than one
        // selection, and false is returned otherwise.
        boolean canSelectMultiple = FragmentResourceHelper.isEqualTo(galleryTabHostFragment != null ? Boolean.valueOf(SelectedMediaViewModel.getSelectionLimit(galleryTabHostFragment) > 1) : null, true);
        if (canSelectMultiple) {
            return toggleSelection(item);
        } else {
            return false;
        }
    }


    @Override
    public void onMediaChanged() {
        if (getLifecycle().A04().compareTo(LifecycleState.CREATED) >= 0) {
            reloadMedia(false, true);
        }
    }


    @Override
    public void selectItem(MediaItem item) {
        if (!isSelected(item.getUri(), item.getSourceId())) {
            toggleSelection(item);
        }
    }


    @Override
    public void applyPreviewSelection(SelectionCache cache, Collection collection, Collection collection2) {
        RuntimeChecks.checkBothNotNull(collection, collection2);
        LazyHolder selectedMediaLazy = this.selectedMediaViewModel;
        Map selectedMedia = SelectedMediaViewModel.getSelectedMediaMap(selectedMediaLazy);
        List list = this.lastSelectedItems;
        // Order and duplicates are ignored: lastSelectedItems u1, u2 against u2, u1 counts as
        // unchanged, and so does u1, u2 against u1, u1.
        boolean unchanged = list.size() == collection.size() && list.containsAll(collection);
        if (!selectedMedia.isEmpty() || !collection2.isEmpty() || !unchanged) {
            Map retained = CursorUtils.newMap();
            Iterator it = CursorUtils.entryIterator(selectedMedia);
            while (it.hasNext()) {
                Map.Entry entry = IteratorUtils.nextEntry(it);
                // Existing entries whose Uri is kept retain their current MediaItem.
                if (collection2.contains(entry.getKey())) {
                    retained.put(entry.getKey(), entry.getValue());
                }
            }

            Map m = ListUtils.toMutableMap(retained);
            for (Object uri : collection2) {
                if (!m.containsKey(uri)) {
                    MediaSelectionState selectionState = this.mediaSelectionState;
                    if (selectionState != null) {
                        RuntimeChecks.checkParameterNotNull(uri, 0);
                        MediaItemLookup lookup = selectionState.itemLookup;
                        MediaItem match = null;
                        // Kept Uris not yet in the map are looked up in the item list first, when
                        // the lookup uses it, then by scanning the cursor; a Uri found in neither,
                        // or any Uri when mediaSelectionState is null, is dropped from the
                        // selection.
                        if (lookup.useItemList) {
                            Iterator itemIterator = lookup.items.iterator();
                            while (itemIterator.hasNext()) {
                                MediaItem candidate = (MediaItem) itemIterator.next();
                                if (uri.equals(candidate.getUri())) {
                                    match = candidate;
                                    break;
                                }
                            }
                        }
                        if (match == null && lookup.cursor != null) {
                            for (int index = 0; index < lookup.cursor.getCount(); index++) {
                                MediaItem candidate = lookup.cursor.getItem(index);
                                if (candidate != null && uri.equals(candidate.getUri())) {
                                    match = candidate;
                                    break;
                                }
                            }
                        }
                        if (match != null) {
                            m.put(uri, match);
                        }
                    }
                }
            }

            AbPropsFlags.getSelectedMediaViewModel(selectedMediaLazy).selectedMediaState.setValue(m);
            // The list is replaced and media reloaded only when it changed; the published map is
            // set on every call that gets past the early check.
            if (!unchanged) {
                list.clear();
                list.addAll(collection);
                onMediaChanged();
            }
        }
    }

    @Override
    public void showSelectionLimitToast() {
        showSelectionCountToast(this, CollectionUtils.intValue(AbPropsFlags.getSelectedMediaViewModel(this.selectedMediaViewModel).selectionLimit.getValue()));
    }

    @Override
    public void deselectItem(MediaItem item) {
        if (isSelected(item.getUri(), item.getSourceId())) {
            toggleSelection(item);
        }
    }

    /**
     * Private target of callSuperOnViewCreated; runs the base class's A1z without this class's
     * traced setup.
     */
    private void superOnViewCreated(Bundle bundle, View view) {
        super.A1z(bundle, view);
    }

}
