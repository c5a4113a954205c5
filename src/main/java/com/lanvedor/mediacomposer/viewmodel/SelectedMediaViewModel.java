/*
 * Selection model for the media picker. It keeps the selected items as a uri-keyed map in
 * mutableSelection, a count limit, a search source, a search flag and a progress state, each as a
 * mutable flow exposed read-only. When built from a SearchMediaSource it restores the selection
 * from the static SelectionCache, trimmed to that source's uris, and reuses the source's
 * SelectionList; other sources start empty and clear the cache in onCleared. isMaxSelectionReached
 * combines selection and limit; applyLimit and setSearchResults update the flows, while selectItem
 * and setSelectedMedia emit events and write SelectionCache.
 */
package com.lanvedor.mediacomposer.viewmodel;

import X._0mu;
import X._1jU;
import X.ArrayListUtils;
import X.BaseMediaViewModel;
import common.BufferOverflow;
import common.CapacityHelper;
import X.CollectionUtils;
import X.CombinedFlow;
import X.ComponentResolver;
import common.ComposerBlockedEvent;
import X.ConsentFlow;
import X.CoroutineConfig;
import X.CoroutineScopeHolder;
import X.EmptyList;
import X.FlowCombiner;
import X.FlowEmitter;
import X.IntegerConstants;
import X.ListUtils;
import common.MediaComposerArgs;
import common.MediaComposerOptions;
import common.MediaComposerParams;
import X.MediaItem;
import X.MediaItemSource;
import X.MediaLoader;
import app.payments.transactiondetails.MediaSource;
import X.MutableStateFlow2;
import common.MutableStateFlow3;
import common.NoSearchSource;
import X.Preconditions2;
import common.SearchMediaSource;
import common.SearchQueryParser;
import common.SearchQuerySource;
import common.SearchSource;
import X.SelectionCache;
import common.SelectionCountEvent;
import common.SelectionItemEvent;
import X.SelectionList;
import common.SelectionSetEvent;
import X.ServiceInjector;
import common.SharingStarted;
import common.SharingStartedHolder;
import X.StateFlow;
import common.StateFlowHelper;
import X.StateInHelper;
import X.ViewModelScopes;

import android.app.Application;

import com.lanvedor.gallery.ui.GalleryTabHostFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SelectedMediaViewModel extends BaseMediaViewModel {
    public final CoroutineScopeHolder computeDispatcher;
    public final ConsentFlow eventState;
    public final FlowEmitter events;
    public final CoroutineScopeHolder ioDispatcher;
    public MediaLoader mediaLoader;
    public final MediaItemSource mediaItemSource;
    public final StateFlow isMaxSelectionReached;
    public final StateFlow isSearchMedia;
    public final StateFlow limit;
    public final MutableStateFlow2 mutableIsSearchMedia;
    public final MutableStateFlow2 mutableLimit;
    public final MutableStateFlow2 mutableProgress;
    public final MutableStateFlow2 mutableSearch;
    public final MutableStateFlow2 mutableSelection;
    public final StateFlow progress;
    public final SelectionList selectionList;
    public final StateFlow search;
    public final MediaSource searchSource;
    public final StateFlow selection;

    public SelectedMediaViewModel(Application application, MediaComposerParams mediaComposerParams, MediaComposerArgs mediaComposerArgs, MediaSource mediaSource, MediaItemSource mediaItemSource, MediaComposerOptions mediaComposerOptions, List list, CoroutineScopeHolder coroutineScopeHolder, CoroutineScopeHolder coroutineScopeHolder2, int i, int i2, boolean z) {
        // -1 is passed to the base where MediaComposerViewModel passes its own int argument; i2
        // here seeds the limit flow instead.
        super(application, mediaComposerParams, mediaComposerArgs, IntegerConstants.defaultArgument(), mediaItemSource, mediaComposerOptions, ServiceInjector.provide(49678), ServiceInjector.provide(49679), ServiceInjector.provide(34084), ServiceInjector.provide(34006), ServiceInjector.provide(49173), list, coroutineScopeHolder, coroutineScopeHolder2, i, -1, z);
        SelectionList selectionList;
        Map selectionMap;
        this.mediaItemSource = mediaItemSource;
        this.searchSource = mediaSource;
        this.ioDispatcher = coroutineScopeHolder;
        this.computeDispatcher = coroutineScopeHolder2;
        if (mediaSource instanceof SearchMediaSource) {
            SearchMediaSource searchMediaSource = (SearchMediaSource) mediaSource;
            List uris = searchMediaSource.uris;
            Map map = SelectionCache.selection;
            // With no cached map nothing is trimmed and the cache stays null, so the selection
            // below starts empty.
            if (map != null) {
                // Keep only the cached entries for the given uris
                Map filtered = IntegerConstants.newMap();
                for (Object obj : uris) {
                    Object obj2 = map.get(obj);
                    if (obj2 != null) {
                        filtered.put(obj, obj2);
                    }
                }
                // The trimmed map replaces the cache, so the selection read further down holds
                // only uris of this search source.
                SelectionCache.selection = filtered;
            }
            selectionList = searchMediaSource.selectionList;
        } else {
            // Sources that are not SearchMediaSource get a new SelectionList of their own.
            selectionList = new SelectionList();
        }
        this.selectionList = selectionList;
        // The constructor's i2 is the starting limit; applyLimit changes it later.
        MutableStateFlow2 limitFlow = StateFlowHelper.create(i2);
        this.mutableLimit = limitFlow;
        this.limit = ArrayListUtils.asStateFlow(null, limitFlow);
        FlowEmitter mutableSharedFlow = new _1jU(BufferOverflow.SUSPEND, 0, 1);
        this.events = mutableSharedFlow;
        this.eventState = new MutableStateFlow3(null, mutableSharedFlow);
        // Same source test as above, read after the trim: a SearchMediaSource gets the trimmed
        // cache, any other source an empty map.
        if (mediaSource instanceof SearchMediaSource) {
            selectionMap = SelectionCache.selection;
            if (selectionMap == null) {
                selectionMap = ListUtils.emptyMap();
            }
        } else {
            selectionMap = ListUtils.emptyMap();
        }
        MutableStateFlow2 selectionFlow = StateFlowHelper.create(selectionMap);
        this.mutableSelection = selectionFlow;
        this.selection = ArrayListUtils.asStateFlow(null, selectionFlow);
        Object searchSource;
        if (mediaSource instanceof SearchQuerySource) {
            SearchQuerySource searchQuerySource = (SearchQuerySource) mediaSource;
            String query = searchQuerySource.query;
            if (query == null) {
                query = "";
            }
            String encodedResults = searchQuerySource.encodedResults;
            List results;
            // A null encoded string and a null parse result both fall back to EmptyList, so
            // SearchSource always gets a non-null list.
            if (encodedResults == null || (results = SearchQueryParser.parse(encodedResults)) == null) {
                results = EmptyList.INSTANCE;
            }
            searchSource = new SearchSource(query, results);
        } else {
            // Sources that are not SearchQuerySource get NoSearchSource, for which
            // getCurrentSearch returns null and setSearchResults throws.
            searchSource = NoSearchSource.INSTANCE;
        }
        MutableStateFlow2 searchFlow = StateFlowHelper.create(searchSource);
        this.mutableSearch = searchFlow;
        this.search = ArrayListUtils.asStateFlow(null, searchFlow);
        boolean z2 = false;
        if (mediaSource instanceof SearchMediaSource) {
            z2 = true;
        }
        // The flag starts true only for a SearchMediaSource.
        MutableStateFlow2 isSearchMediaFlow = StateFlowHelper.create(Boolean.valueOf(z2));
        this.mutableIsSearchMedia = isSearchMediaFlow;
        this.isSearchMedia = ArrayListUtils.asStateFlow(null, isSearchMediaFlow);
        // Recomputed whenever selection or limit emits a value.
        CombinedFlow combinedFlow = FlowCombiner.combine(new SelectedMediaViewModel$isMaxSelectionReached$1(null), this.selection, this.limit);
        CoroutineConfig scope = ViewModelScopes.scopeOf(this);
        SharingStarted sharingStarted = SharingStartedHolder.started;
        Boolean bool = Boolean.FALSE;
        // stateIn holds false until the combined flow produces its first value, sharing it in the
        // view model's scope with SharingStartedHolder.started.
        this.isMaxSelectionReached = StateInHelper.stateIn(bool, scope, combinedFlow, sharingStarted);
        // startFakeLoadProgress reads and updates this flow and stops once it holds null.
        MutableStateFlow2 progressFlow = Preconditions2.emptyStateFlow();
        this.mutableProgress = progressFlow;
        this.progress = ArrayListUtils.asStateFlow(null, progressFlow);
    }

    /**
     * These static accessors read the current value of the fragment's SelectedMediaViewModel at
     * call time; they return a snapshot and do not observe later changes.
     */
    public static int getLimit(GalleryTabHostFragment fragment) {
        return ((Number) GalleryTabHostFragment.getSelectedMediaViewModel(fragment).limit.getValue()).intValue();
    }

    public static Map getSelection(GalleryTabHostFragment fragment) {
        return (Map) GalleryTabHostFragment.getSelectedMediaViewModel(fragment).selection.getValue();
    }

    public static Map selectionOf(_0mu lazyViewModel) {
        return (Map) ((SelectedMediaViewModel) lazyViewModel.getValue()).selection.getValue();
    }

    /**
     * True only for SearchQuerySource; a SearchMediaSource alone gives false.
     */
    public static boolean isSearchQuery(GalleryTabHostFragment fragment) {
        return GalleryTabHostFragment.getSelectedMediaViewModel(fragment).searchSource instanceof SearchQuerySource;
    }

    @Override
    public void onCleared() {
        // A SearchMediaSource keeps the cache, which the constructor restores for the next
        // SearchMediaSource instance; any other source clears it.
        if (!(this.searchSource instanceof SearchMediaSource)) {
            SelectionCache.selection = null;
        }
    }

    @Override
    public SelectionList getSelectionList() {
        return this.selectionList;
    }

    @Override
    public void onStateChanged(int i, boolean z) {
        super.onStateChanged(i, z);
        // State 5 reloads with the first flag true and the second false, after the base class has
        // handled the state.
        if (i == 5) {
            refresh(true, false);
        }
    }

    @Override
    public void onAction(int i, boolean z) {
        // Action 3 in selection mode is blocked when any selected item's getBlocked value is
        // accepted by ComponentResolver.isTrue; the first such item emits ComposerBlockedEvent and
        // returns without calling super. An empty selection, other actions or leaving selection
        // mode fall through to super.onAction.
        if (i == 3 && isInSelectionMode()) {
            Collection values = ((Map) this.selection.getValue()).values();
            if (values == null || !values.isEmpty()) {
                for (MediaItem mediaItem : (Collection<MediaItem>) values) {
                    if (ComponentResolver.isTrue(mediaItem.getBlocked())) {
                        this.events.tryEmit(ComposerBlockedEvent.INSTANCE);
                        return;
                    }
                }
            }
        }
        super.onAction(i, z);
    }

    public final SearchSource getCurrentSearch() {
        Object value = this.search.getValue();
        if (value instanceof SearchSource) {
            return (SearchSource) value;
        }
        return null;
    }

    public final void applyLimit(int i, int i2) {
        this.mutableLimit.setValue(i);
        // Works on a LinkedHashMap built from the current selection, so values are visited in the
        // map's insertion order.
        LinkedHashMap map = ListUtils.toMutableMap((Map) this.selection.getValue());
        // The size before filtering decides whether the count event below is sent.
        int size = map.size();
        Collection values = map.values();
        ArrayList kept = CollectionUtils.newArrayList();
        int count = 0;
        for (Object obj : values) {
            MediaItem mediaItem = (MediaItem) obj;
            // Items are taken in map order until i have been kept; later items are dropped even if
            // their type is allowed.
            if (count < i) {
                // Bit of the media type in the allowed-types mask i2
                int type = mediaItem.getType();
                // Type 0 maps to bit 1, type 1 to bit 4, type 2 to bit 2 and any other type to 0,
                // which no mask accepts; with i2 = 5 (bits 1 and 4) types 0 and 1 are kept and
                // type 2 is dropped.
                int typeBit = 1;
                if (type != 0) {
                    typeBit = 4;
                    if (type != 1) {
                        typeBit = 2;
                        if (type != 2) {
                            typeBit = 0;
                        }
                    }
                }
                if ((typeBit & i2) != 0) {
                    count++;
                    kept.add(obj);
                }
            }
        }
        // The map is rebuilt from the kept items keyed by uri, so the order still follows the
        // original selection.
        map.clear();
        for (MediaItem mediaItem : (ArrayList<MediaItem>) kept) {
            map.put(mediaItem.getUri(), mediaItem);
        }
        this.mutableSelection.setValue(map);
        // The event fires only when the old selection size exceeded the new limit; items dropped
        // only for their type emit nothing. Example: 5 selected, limit 3 gives
        // SelectionCountEvent(3).
        if (size > i) {
            this.events.tryEmit(new SelectionCountEvent(i));
        }
    }

    public final void selectItem(MediaItem mediaItem) {
        FlowEmitter flowEmitter = this.events;
        SearchSource currentSearch = getCurrentSearch();
        // The event carries the item and the active SearchSource, or null when search holds
        // NoSearchSource; selection itself is not changed here.
        flowEmitter.tryEmit(new SelectionItemEvent(mediaItem, currentSearch));
        // The cache receives the current selection map, which a later SearchMediaSource instance
        // restores in its constructor.
        SelectionCache.selection = (Map) this.selection.getValue();
    }

    public final void setSelectedMedia(List list) {
        this.events.tryEmit(new SelectionSetEvent(list));
        // Items are keyed by uri, so a later item with the same uri replaces an earlier one; the
        // map goes only to SelectionCache, not to mutableSelection.
        Map map = new LinkedHashMap(CapacityHelper.mapCapacity(list));
        for (Object obj : list) {
            map.put(((MediaItem) obj).getUri(), obj);
        }
        SelectionCache.selection = map;
    }

    public final boolean hasSelection() {
        // True when at least one item is selected.
        return !((Map) this.selection.getValue()).values().isEmpty();
    }

    public final void setSearchResults(List list) {
        Object value = this.mutableSearch.getValue();
        // Keeps the current query and replaces only the results.
        if (value instanceof SearchSource) {
            String str = ((SearchSource) value).query;
            this.mutableSearch.setValue(new SearchSource(str, list));
            return;
        }
        // Reached when search holds NoSearchSource; the exception built by
        // CollectionUtils.illegalArgument is thrown.
        throw CollectionUtils.illegalArgument("Failed requirement.");
    }
}
