/*
 * Holds the media composer's selection and edit state for a MediaComposerViewModel and answers
 * capability questions about the current item. Selected URIs live in a mutable list mirrored into
 * selectedListState, with selectedIndex and editIndex as separate state holders. After the list
 * changes, refreshSelection republishes it, clamps the index and notifies the view model.
 * Capability checks combine the constructor's fixed flags, mediaConfig flags, the source origin,
 * sendGate and experiment switches read from experimentConfig. The two suspend methods decide
 * view-once eligibility, with canSendViewOnceSuspend building on shouldShowViewOnceSuspend.
 */
package com.lanvedor.mediacomposer;

import X.AbConfig;
import X.AbExperiment;
import X.AbPropsFlags;
import X.ArrayListUtils;
import X.BaseMediaViewModel;
import X.CanSendViewOnceContinuation;
import X.CollectionUtils;
import X.CollectionUtils3;
import X.ComposerConfig;
import X.ComposerStateReader;
import X.Continuation;
import X.ContextSwitcher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.DisplayConstants;
import X.EditorFactory;
import X.EmptyList;
import X.ExperimentFlags;
import X.FlowNotifier;
import X.Intrinsics;
import X.IteratorUtils;
import X.LazyFactory;
import X.MediaConfig;
import X.MediaItemSource;
import X.MediaTypeResolver;
import X.MutableStateFlow;
import X.PendingUpdate;
import X.PreviewFactory;
import X.PromptFlow;
import X.ResultUtils;
import X.SelectionList;
import X.ShouldShowViewOnceContinuation;
import X.StatusApiMetadata;
import X.StatusPlaybackSettings;
import X.TrimFactory;
import X.UriIndexCache;
import X.ViewModelLazy;
import X.ViewStubUtils;

import android.net.Uri;

import com.lanvedor.mediacomposer.viewmodel.MediaComposerViewModel;
import com.lanvedor.mediacomposer.viewmodel.MediaConfigViewModel$shouldShowViewOnceSuspend$2;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ComposerStateManager implements ComposerStateReader {
    public PendingUpdate pendingUpdate;
    public boolean isDirty;
    public final MediaTypeResolver mediaTypeResolver;
    public final SelectionList uriMapper;
    public final boolean allowsCaption;
    public final boolean allowsCrop;
    public final boolean allowsRotate;
    public final int maxCount;
    public final boolean allowsTrim;
    public final MediaItemSource sourceType;
    public final AbConfig experimentConfig;
    public final StatusPlaybackSettings sendGate;
    public final boolean isMultiSelect;
    public final boolean allowsGallery;
    public final boolean isReadOnly;
    public final boolean isPreviewOnly;
    public final boolean allowsEmoji;
    public final boolean isLowMemory;
    public MediaConfig mediaConfig;
    public final MediaComposerViewModel viewModel;
    public final boolean isViewOnceSupported;
    public boolean wasEdited;
    public final StatusApiMetadata editSession;
    public boolean isPendingRefresh;
    public final boolean isForwarding;
    public final boolean allowsDoodle;
    public final ViewModelLazy lazyPreview;
    public final ViewModelLazy lazyEditor;
    public final ViewModelLazy lazyTrim;
    public final UriIndexCache uriCache;
    /**
     * The working list; getSelectedUri reads it directly, while getSelectedUris reads the
     * published selectedListState.
     */
    public final List selectedUris;
    public final PromptFlow rawUriState;
    /**
     * The same object as rawUriState, kept under a second field; getSelectedUriSet reads a map
     * from it keyed by URI.
     */
    public final MutableStateFlow uriStateWriter;
    public final PromptFlow selectedListState;
    public final PromptFlow selectedIndex;
    public final PromptFlow editIndex;
    public final PromptFlow mediaConfigState;

    public ComposerStateManager(
        StatusApiMetadata editSession,
        ComposerConfig mediaConfigState,
        AbConfig experimentConfig,
        SelectionList uriMapper,
        MediaTypeResolver mediaTypeResolver,
        MediaItemSource sourceType,
        MediaComposerViewModel viewModel,
        MediaConfig mediaConfig,
        StatusPlaybackSettings sendGate,
        List selectedUris,
        int selectedIndex,
        int maxCount,
        boolean allowsCaption,
        boolean allowsCrop,
        boolean allowsRotate,
        boolean allowsTrim,
        boolean isMultiSelect,
        boolean allowsGallery,
        boolean isReadOnly,
        boolean isPreviewOnly,
        boolean allowsEmoji,
        boolean isLowMemory,
        boolean isViewOnceSupported,
        boolean wasEdited,
        boolean isPendingRefresh,
        boolean isForwarding,
        boolean allowsDoodle
    ) {
        Intrinsics.A0T(mediaTypeResolver, uriMapper);
        Intrinsics.A0Q(sourceType, 12);
        ViewStubUtils.checkNotNullParameters(sendGate, mediaConfig, viewModel, 14);
        this.mediaTypeResolver = mediaTypeResolver;
        this.uriMapper = uriMapper;
        this.allowsCaption = allowsCaption;
        this.allowsCrop = allowsCrop;
        this.allowsRotate = allowsRotate;
        this.maxCount = maxCount;
        this.allowsTrim = allowsTrim;
        this.sourceType = sourceType;
        this.experimentConfig = experimentConfig;
        this.sendGate = sendGate;
        this.isMultiSelect = isMultiSelect;
        this.allowsGallery = allowsGallery;
        this.isReadOnly = isReadOnly;
        this.isPreviewOnly = isPreviewOnly;
        this.allowsEmoji = allowsEmoji;
        this.isLowMemory = isLowMemory;
        this.mediaConfig = mediaConfig;
        this.viewModel = viewModel;
        this.isViewOnceSupported = isViewOnceSupported;
        this.wasEdited = wasEdited;
        this.editSession = editSession;
        this.isPendingRefresh = isPendingRefresh;
        this.isForwarding = isForwarding;
        this.allowsDoodle = allowsDoodle;
        this.lazyPreview = LazyFactory.create(new PreviewFactory(this));
        this.lazyEditor = LazyFactory.create(new EditorFactory(this));
        this.lazyTrim = LazyFactory.create(new TrimFactory(this));
        // Cache keyed by URI; getSelectedIndex prefers its values over the resolver when
        // experiment 8836 is on.
        this.uriCache = new UriIndexCache(10);
        List uris = CollectionUtils.newArrayList();
        this.selectedUris = uris;
        PromptFlow uriState = ArrayListUtils.newEmptyState();
        this.rawUriState = uriState;
        this.uriStateWriter = uriState;
        ((AbstractCollection) uris).addAll(selectedUris);
        // Wraps the same list object as selectedUris until refreshSelection publishes an
        // unmodifiable view of it.
        this.selectedListState = ArrayListUtils.newState(uris);
        this.selectedIndex = ArrayListUtils.newState(Integer.valueOf(selectedIndex));
        // editIndex starts from CollectionUtils.defaultIndex(), and selectedIndex starts from the
        // constructor argument.
        this.editIndex = ArrayListUtils.newState(CollectionUtils.defaultIndex());
        this.mediaConfigState = ArrayListUtils.newState(mediaConfigState);
        ((BaseMediaViewModel) viewModel).composerState = this;
    }

    /**
     * Returns a media type code for the selected URI, not a list position: the cached number when
     * experiment 8836 is on and the URI is cached, otherwise the resolver's type for uriMapper's
     * item, and -1 with no selection.
     */
    public static final int getSelectedIndex(ComposerStateManager composerStateManager) {
        Uri selectedUri = composerStateManager.getSelectedUri();
        if (selectedUri != null) {
            AbConfig abConfig = composerStateManager.experimentConfig;
            if (ExperimentFlags.isEnabled(AbExperiment.DEFAULT, abConfig, 8836)) {
                Number number = (Number) composerStateManager.uriCache.get(selectedUri);
                if (number != null) {
                    return number.intValue();
                }
            }
            return composerStateManager.mediaTypeResolver.getMediaType(composerStateManager.uriMapper.getItem(selectedUri));
        }
        return -1;
    }

    public static ArrayList copySelectedUris(ComposerStateManager composerStateManager) {
        List selectedUris = composerStateManager.getSelectedUris();
        ArrayList copy = new ArrayList<>();
        CollectionUtils3.copyInto(selectedUris, copy);
        return copy;
    }

    /**
     * Publishes the current list and repairs the index. An empty list sets -1. A null index counts
     * as -1 and is left alone. With index 4 and three items left, 4 >= 3, so the index moves to
     * CollectionUtils.lastIndex of the list. The view model is told in every case.
     */
    public static final void refreshSelection(ComposerStateManager composerStateManager) {
        MutableStateFlow mutableStateFlow = composerStateManager.selectedListState;
        List list = composerStateManager.selectedUris;
        mutableStateFlow.A0E(Collections.unmodifiableList(list));
        if (list.isEmpty()) {
            composerStateManager.setSelectedIndex(-1);
        } else {
            Number number = AbPropsFlags.currentNumber(composerStateManager.selectedIndex);
            if ((number == null ? -1 : number.intValue()) >= list.size()) {
                composerStateManager.setSelectedIndex(CollectionUtils.lastIndex(list));
            }
        }
        composerStateManager.viewModel.onSelectionChanged();
    }

    /**
     * Order matters: a restricted origin gives 19 whatever the media is. Then type code 3 gives
     * 11, and type code 1 or an image-like item gives 9. Everything else gives 12, including no
     * selection, where the type is -1 and the URI is null.
     */
    public final int getComposerMode() {
        MediaItemSource mediaItemSource = this.sourceType;
        if (MediaItemSource.RESTRICTED_ORIGINS.contains(mediaItemSource.origin)) {
            return 19;
        }
        if (getSelectedIndex(this) == 3) {
            return 11;
        }
        if (getSelectedIndex(this) == 1) {
            return 9;
        }
        Uri selectedUri = getSelectedUri();
        return (selectedUri == null || !this.uriMapper.getItem(selectedUri).isImageLike()) ? 12 : 9;
    }

    public final int getEditMode() {
        // Returns 1 when captions are allowed and captionFlag is unset. Otherwise crop must be
        // allowed, the origin must not be 35, 37, 38 or 40, and neither edit nor crop may be
        // blocked; then the result is 2 with trim allowed and 0 without, and 1 if any of these
        // fails.
        if (!this.allowsCaption || !(!IteratorUtils.isSet(this.mediaConfig.captionFlag))) {
            if (this.allowsCrop) {
                int i = this.sourceType.origin;
                if (i != 35 && i != 38 && i != 37 && i != 40 && !IteratorUtils.isSet(this.mediaConfig.editBlockedFlag) && !IteratorUtils.isSet(this.mediaConfig.cropBlockedFlag)) {
                    return this.allowsTrim ? 2 : 0;
                }
            }
            return 1;
        }
        return 1;
    }

    public final int getEditIndex() {
        Number number = AbPropsFlags.currentNumber(this.editIndex);
        // An unset edit index reads as 0, while an unset selected index reads as -1 in the methods
        // below.
        if (number == null) {
            return 0;
        }
        return number.intValue();
    }

    /**
     * Null when the index is unset, negative or past the end of selectedUris; index 2 with two
     * items gives null.
     */
    public final Uri getSelectedUri() {
        Number number = AbPropsFlags.currentNumber(this.selectedIndex);
        if (number != null) {
            int intValue = number.intValue();
            if (intValue >= 0) {
                List list = this.selectedUris;
                if (intValue < list.size()) {
                    return (Uri) list.get(intValue);
                }
                return null;
            }
            return null;
        }
        return null;
    }

    public final ComposerConfig requireConfigState() {
        ComposerConfig composerConfig = (ComposerConfig) this.mediaConfigState.A06();
        if (composerConfig != null) {
            return composerConfig;
        }
        // The config state must already hold a value; null throws the exception built by
        // IteratorUtils.nullValueException.
        throw IteratorUtils.nullValueException();
    }

    /**
     * True only when shouldShowViewOnceSuspend is true, experiment 12810 is on and sendGate is
     * available. Label 0 is the first entry: the receiver is saved in L$0, the label becomes 1 and
     * the method may return COROUTINE_SUSPENDED. On resume with label 1 the receiver is taken back
     * from L$0. Any other label throws.
     */
    public final Object canSendViewOnceSuspend(Continuation continuation) {
        CanSendViewOnceContinuation frame;
        // Reuse the caller's frame when it is being resumed.
        if (continuation instanceof CanSendViewOnceContinuation) {
            frame = (CanSendViewOnceContinuation) continuation;
            int i = frame.label;
            if ((i & Integer.MIN_VALUE) != 0) {
                frame.label = i - Integer.MIN_VALUE;
                Object obj = frame.result;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i2 = frame.label;
                boolean z = true;
                ComposerStateManager composerStateManager = this;
                if (i2 != 0) {
                    if (i2 != 1) {
                        throw CollectionUtils.illegalState();
                    }
                    composerStateManager = (ComposerStateManager) frame.L$0;
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    frame.L$0 = this;
                    frame.label = 1;
                    obj = shouldShowViewOnceSuspend(frame);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                if (CollectionUtils.isTrue(obj)) {
                    StatusPlaybackSettings statusPlaybackSettings = composerStateManager.sendGate;
                    AbConfig abConfig = statusPlaybackSettings.abConfig;
                    if (!ExperimentFlags.isEnabled(AbExperiment.DEFAULT, abConfig, 12810) || !statusPlaybackSettings.isAvailable()) {
                        z = false;
                    }
                } else {
                    z = false;
                }
                return z;
            }
        }
        frame = new CanSendViewOnceContinuation(this, continuation);
        Object obj2 = frame.result;
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i3 = frame.label;
        boolean z2 = true;
        ComposerStateManager composerStateManager2 = this;
        if (i3 != 0) {
            if (i3 != 1) {
                throw CollectionUtils.illegalState();
            }
            composerStateManager2 = (ComposerStateManager) frame.L$0;
            ResultUtils.throwOnFailure(obj2);
        } else {
            ResultUtils.throwOnFailure(obj2);
            frame.L$0 = this;
            frame.label = 1;
            obj2 = shouldShowViewOnceSuspend(frame);
            if (obj2 == coroutineSingletons2) {
                return coroutineSingletons2;
            }
        }
        if (CollectionUtils.isTrue(obj2)) {
            StatusPlaybackSettings statusPlaybackSettings2 = composerStateManager2.sendGate;
            AbConfig abConfig2 = statusPlaybackSettings2.abConfig;
            if (!ExperimentFlags.isEnabled(AbExperiment.DEFAULT, abConfig2, 12810) || !statusPlaybackSettings2.isAvailable()) {
                z2 = false;
            }
        } else {
            z2 = false;
        }
        return z2;
    }

    /**
     * False at once, without suspending, when view once is unsupported. Otherwise the view model's
     * check runs on its dispatcher through ContextSwitcher.withContext. The result is true only
     * when that check is not true, viewOnceFlag is set, the source does not block view once and
     * sendGate is available.
     */
    public final Object shouldShowViewOnceSuspend(Continuation continuation) {
        ShouldShowViewOnceContinuation frame;
        // Reuse the caller's frame when it is being resumed.
        if (continuation instanceof ShouldShowViewOnceContinuation) {
            frame = (ShouldShowViewOnceContinuation) continuation;
            int i = frame.label;
            if ((i & Integer.MIN_VALUE) != 0) {
                frame.label = i - Integer.MIN_VALUE;
                Object obj = frame.result;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i2 = frame.label;
                boolean z = true;
                ComposerStateManager composerStateManager = this;
                if (i2 != 0) {
                    if (i2 != 1) {
                        throw CollectionUtils.illegalState();
                    }
                    composerStateManager = (ComposerStateManager) frame.L$0;
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    if (!this.isViewOnceSupported) {
                        return false;
                    }
                    BaseMediaViewModel mediaViewModel = this.viewModel;
                    frame.L$0 = this;
                    frame.label = 1;
                    obj = ContextSwitcher.withContext(frame, mediaViewModel.dispatcher, new MediaConfigViewModel$shouldShowViewOnceSuspend$2(mediaViewModel, null));
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                if (CollectionUtils.isTrue(obj) || !IteratorUtils.isSet(composerStateManager.mediaConfig.viewOnceFlag) || composerStateManager.sourceType.blocksViewOnce || !composerStateManager.sendGate.isAvailable()) {
                    z = false;
                }
                return z;
            }
        }
        frame = new ShouldShowViewOnceContinuation(this, continuation);
        Object obj2 = frame.result;
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i3 = frame.label;
        boolean z2 = true;
        ComposerStateManager composerStateManager2 = this;
        if (i3 != 0) {
            if (i3 != 1) {
                throw CollectionUtils.illegalState();
            }
            composerStateManager2 = (ComposerStateManager) frame.L$0;
            ResultUtils.throwOnFailure(obj2);
        } else {
            ResultUtils.throwOnFailure(obj2);
            if (!this.isViewOnceSupported) {
                return false;
            }
            BaseMediaViewModel mediaViewModel2 = this.viewModel;
            frame.L$0 = this;
            frame.label = 1;
            obj2 = ContextSwitcher.withContext(frame, mediaViewModel2.dispatcher, new MediaConfigViewModel$shouldShowViewOnceSuspend$2(mediaViewModel2, null));
            if (obj2 == coroutineSingletons2) {
                return coroutineSingletons2;
            }
        }
        if (CollectionUtils.isTrue(obj2) || !IteratorUtils.isSet(composerStateManager2.mediaConfig.viewOnceFlag) || composerStateManager2.sourceType.blocksViewOnce || !composerStateManager2.sendGate.isAvailable()) {
            z2 = false;
        }
        return z2;
    }

    public final List getSelectedUris() {
        Iterable iterable = (Iterable) this.selectedListState.A06();
        if (iterable == null) {
            // A null state value reads as EmptyList.A00, so callers always get a list.
            iterable = EmptyList.A00;
        }
        return CollectionUtils3.toList(iterable);
    }

    public final Set getSelectedUriSet() {
        Map map = (Map) this.uriStateWriter.A06();
        if (map != null) {
            // The key is getSelectedUri(), which is null with no selection; null is returned when
            // the state holds no map.
            return (Set) map.get(getSelectedUri());
        }
        return null;
    }

    /**
     * Only a real change writes the index and resets the edit index to 0. rawUriState is notified
     * on every call, even when the index is unchanged. A null current value counts as -1, so
     * setSelectedIndex(-1) then writes nothing.
     */
    public final void setSelectedIndex(int i) {
        PromptFlow promptFlow = this.selectedIndex;
        Number number = AbPropsFlags.currentNumber(promptFlow);
        if ((number == null ? -1 : number.intValue()) != i) {
            AbPropsFlags.setNumber(promptFlow, i);
            setEditIndex(0);
        }
        FlowNotifier.notifyChanged(this.rawUriState);
    }

    public final void setEditIndex(int i) {
        PromptFlow promptFlow = this.editIndex;
        Number number = AbPropsFlags.currentNumber(promptFlow);
        // Writes only when the edit index is unset or differs, so repeated equal values cause no
        // update.
        if (number == null || i != number.intValue()) {
            AbPropsFlags.setNumber(promptFlow, i);
        }
    }

    /**
     * The item must have type code 1 or be image-like; with no selection the type is -1 and the
     * URI null, so the result is false. Then the origin must not be restricted, and preview-only,
     * blocked editing and forwarding each rule editing out.
     */
    public final boolean canEditSelected() {
        if (getSelectedIndex(this) != 1) {
            Uri selectedUri = getSelectedUri();
            if (selectedUri == null || !this.uriMapper.getItem(selectedUri).isImageLike()) {
                return false;
            }
        }
        return !MediaItemSource.RESTRICTED_ORIGINS.contains(this.sourceType.origin) && !this.isPreviewOnly && !IteratorUtils.isSet(this.mediaConfig.editBlockedFlag) && !this.isForwarding;
    }

    public final boolean hasMultipleItems() {
        // True for two or more items, or for exactly one in multi-select mode; an empty list gives
        // false.
        return getSelectedUris().size() > 1 || (this.isMultiSelect && getSelectedUris().size() == 1);
    }

    public final boolean isMediaEditorEnabled() {
        AbConfig abConfig = this.experimentConfig;
        // Needs experiment 10024, an editor reported available by the view model, and no
        // editSession given to the constructor.
        return ExperimentFlags.isEnabled(AbExperiment.DEFAULT, abConfig, 10024) && this.viewModel.isEditorAvailable() && this.editSession == null;
    }

    public final boolean isQuickEditEnabled() {
        // Quick edit adds experiment 13591 on top of every condition for the media editor.
        return isMediaEditorEnabled() && ExperimentFlags.isEnabled(AbExperiment.DEFAULT, this.experimentConfig, 13591);
    }

    public final boolean isViewOnceEnabled() {
        // A synchronous check alongside shouldShowViewOnceSuspend that uses
        // BaseMediaViewModel.isViewOnceBlocked where the suspend version calls the view model on
        // its dispatcher.
        return this.isViewOnceSupported && !BaseMediaViewModel.isViewOnceBlocked(this.viewModel) && IteratorUtils.isSet(this.mediaConfig.viewOnceFlag) && !this.sourceType.blocksViewOnce && this.sendGate.isAvailable();
    }

    @Override // X.ComposerStateReader
    public boolean isFirstItemUnlocked() {
        // Looks only at the first published URI, found through AbPropsFlags.firstItem, and asks
        // uriMapper whether its item is locked.
        return !this.uriMapper.getItem((Uri) AbPropsFlags.firstItem(getSelectedUris())).isLocked();
    }

    @Override // X.ComposerStateReader
    public boolean isSelectionSupported() {
        // An empty list skips the type check. Otherwise a first item of type 13, 29 or 111 rules
        // selection out whatever the count.
        if (0 < getSelectedUris().size()) {
            Uri uri = (Uri) getSelectedUris().get(0);
            int mediaType = this.mediaTypeResolver.getMediaType(this.uriMapper.getItem(uri));
            if (mediaType == 13 || mediaType == 29 || mediaType == 111) {
                return false;
            }
        }
        List currentList = AbPropsFlags.currentList(this.selectedListState);
        // A null published list gives false; otherwise DisplayConstants.isCountAccepted decides
        // from the item count.
        return currentList != null && DisplayConstants.isCountAccepted(currentList.size());
    }
}
