/*
 * Holds an image editing screen's edit history, current error and suggestion list as state flows,
 * and changes them for the edit coroutines and upload calls. Each new result enters through
 * pushMedia. It first drops an errored current entry through undoLastEdit, adds the entry after
 * the current index and may launch a suggestions fetch. Failures go through access$handleError,
 * which publishes the error and pushes an entry carrying it. The upload paths run
 * access$uploadAndFetchSuggestions first, then either rewrite one entry in place or restart the
 * history from the current entry.
 */
package com.meta.metaai.imagine.creation.impl.data;

import X.CallResultKt;
import X.CancelledEditError;
import X.CollectionExtensions;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CoroutineUtils;
import X.EditComponentCallbacks;
import X.EditError;
import X.EditHistory;
import X.EditHistoryEntry;
import X.EditHistoryHelpers;
import X.EditHistoryHolder;
import X.EmptyList;
import X.FooterViewProvider;
import X.GeneratedMedia;
import X.ImagineEditConfig;
import X.ImagineEditLogger;
import X.ImagineSession;
import X.IntRange;
import X.Intrinsics;
import X.ListUtils;
import X.MarkerLogger;
import app.payments.transactiondetails.MediaSource;
import X.MutableStateFlow;
import X.ReplaceMediaUrlContinuation;
import X.SharedUtils;
import X.StateFlow;
import X.StateFlowFactory;
import X.StateFlowImpl;
import X.StateUpdates;
import X.UploadAndAddMediaContinuation;
import X.UploadAndFetchSuggestionsContinuation;

import android.app.Application;
import android.graphics.Bitmap;

import com.meta.metaai.imagine.service.ImagineNetworkService;
import com.meta.metaai.shared.feedback.data.MetaAIFeedbackNetworkService;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ImagineEditRepository {
    public final Application application;
    public final ImagineEditConfig config;
    /**
     * errors is the same object as _error, exposed under the read-only type; history and
     * suggestions pair with mutableHistory and suggestionsState in the same way.
     */
    public final StateFlow errors;
    public final StateFlow history;
    public final boolean isMemuEditEnabled;
    public final boolean restoreHistory;
    public final FooterViewProvider suggestionsEnabledProvider;
    public final StateFlow suggestions;
    public final CoroutineScope coroutineScope;
    public final MetaAIFeedbackNetworkService feedbackNetworkService;
    public final ImagineNetworkService networkService;
    public final MarkerLogger markerLogger;
    public final ImagineSession session;
    public final MutableStateFlow _error;
    public final EditComponentCallbacks componentCallbacks;
    public final MutableStateFlow mutableHistory;
    public final MutableStateFlow suggestionsState;

    public ImagineEditRepository(Application application, ImagineEditConfig imagineEditConfig, MarkerLogger markerLogger, ImagineSession imagineSession, ImagineNetworkService imagineNetworkService, MetaAIFeedbackNetworkService metaAIFeedbackNetworkService, FooterViewProvider suggestionsEnabledProvider, CoroutineScope coroutineScope, boolean useMemuEdit, boolean restoreHistory) {
        this.config = imagineEditConfig;
        this.application = application;
        this.networkService = imagineNetworkService;
        this.coroutineScope = coroutineScope;
        this.session = imagineSession;
        this.markerLogger = markerLogger;
        this.isMemuEditEnabled = useMemuEdit;
        this.restoreHistory = restoreHistory;
        this.suggestionsEnabledProvider = suggestionsEnabledProvider;
        this.feedbackNetworkService = metaAIFeedbackNetworkService;
        this.componentCallbacks = new EditComponentCallbacks(5);
        // A fresh history is empty with currentIndex -1, which getCurrentMedia treats as no
        // current entry and which the first push turns into index 0.
        this.mutableHistory = new StateFlowImpl(new EditHistory(CollectionUtils.newArrayList(), -1));
        this.history = mutableHistory;
        this._error = CoroutineUtils.newNullableStateFlow();
        this.errors = this._error;
        MutableStateFlow emptyList = StateFlowFactory.create(EmptyList.INSTANCE);
        this.suggestionsState = emptyList;
        this.suggestions = emptyList;
        application.registerComponentCallbacks(this.componentCallbacks);
        // With restoreHistory, a history kept by EditHistoryHolder replaces the empty one; a null
        // saved history leaves it empty.
        if (restoreHistory) {
            EditHistory savedHistory = EditHistoryHolder.getInstance().history;
            if (savedHistory != null) {
                SharedUtils.setValue(this.mutableHistory, savedHistory);
            }
        }
    }

    /**
     * Uploads the bitmap, then fetches suggestions for the string the upload returned, and returns
     * whatever fetchSuggestions gives back. A null bitmap or a null upload result ends with null
     * and no second request. Label 0 uploads, 1 resumes after the upload with the repository read
     * back from L$0, and 2 resumes after fetchSuggestions and returns its value.
     */
    public static final Object access$uploadAndFetchSuggestions(Bitmap bitmap, ImagineEditLogger imagineEditLogger, ImagineEditRepository imagineEditRepository, Continuation continuation) {
        UploadAndFetchSuggestionsContinuation continuationState;
        if (continuation instanceof UploadAndFetchSuggestionsContinuation) {
            continuationState = (UploadAndFetchSuggestionsContinuation) continuation;
            int i = continuationState.label;
            // A continuation of this type with the high bit of label set is this call being
            // resumed, and clearing the bit restores the step, e.g. MIN_VALUE + 1 becomes 1.
            // Without the bit it is treated as a caller's continuation, and a new state object
            // wraps it.
            if ((i & Integer.MIN_VALUE) != 0) {
                continuationState.label = i - Integer.MIN_VALUE;
            } else {
                continuationState = new UploadAndFetchSuggestionsContinuation(imagineEditRepository, continuation);
            }
        } else {
            continuationState = new UploadAndFetchSuggestionsContinuation(imagineEditRepository, continuation);
        }
        Object continuation2 = continuationState.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = continuationState.label;
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 == 2) {
                    CallResultKt.throwOnFailure(continuation2);
                    return continuation2;
                }
                throw CollectionUtils.resumeBeforeInvokeException();
            }
            imagineEditRepository = (ImagineEditRepository) continuationState.L$0;
            CallResultKt.throwOnFailure(continuation2);
        } else {
            CallResultKt.throwOnFailure(continuation2);
            continuationState.L$0 = imagineEditRepository;
            continuationState.L$1 = imagineEditLogger;
            continuationState.label = 1;
            // With no bitmap this step yields null directly, so the null check below returns
            // without any request.
            if (bitmap == null) {
                continuation2 = null;
            } else {
                continuation2 = imagineEditRepository.networkService.uploadImage(bitmap, continuationState);
                if (continuation2 == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        }
        String str = (String) continuation2;
        if (str == null) {
            return null;
        }
        ImagineNetworkService imagineNetworkService = imagineEditRepository.networkService;
        continuationState.L$0 = null;
        continuationState.L$1 = null;
        continuationState.label = 2;
        Object fetchSuggestions = imagineNetworkService.fetchSuggestions(str, continuationState);
        if (fetchSuggestions == coroutineSingletons) {
            return coroutineSingletons;
        }
        return fetchSuggestions;
    }

    /**
     * Publishes editError as the current error, logs it, and pushes an entry that pairs the
     * current entry's media with the error. A CancelledEditError is published and logged, but the
     * pushed entry has no error, so undoLastEdit will not remove it later. Because pushMedia first
     * removes an errored current entry, errors in a row replace each other. With [A, B(error)] at
     * index 1, a new error removes B and pushes C(error) with B's media at index 1.
     */
    public static final void access$handleError(ImagineEditRepository imagineEditRepository, EditError editError) {
        MutableStateFlow mutableStateFlow;
        Object value;
        EditError editError2 = editError;
        do {
            mutableStateFlow = imagineEditRepository._error;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, editError));
        MarkerLogger markerLogger = imagineEditRepository.markerLogger;
        markerLogger.logError(editError != null ? editError.toString() : null);
        if (editError instanceof CancelledEditError) {
            editError2 = null;
        }
        // Read before pushMedia runs, so an errored current entry still lends its media to the new
        // entry even though pushMedia then removes it.
        EditHistoryEntry currentMedia = imagineEditRepository.getCurrentMedia();
        if (currentMedia != null) {
            imagineEditRepository.pushMedia(new EditHistoryEntry(editError2, currentMedia.media, null, null, false, false), null);
        }
    }

    /**
     * Attaches list to every history entry whose media url equals str. It rebuilds the entry list
     * with copies and publishes a new EditHistory with the same currentIndex. If the history
     * changed meanwhile, the compare-and-set redoes the whole rebuild on the newer value.
     */
    public static final void access$updateSuggestionsForMedia(ImagineEditRepository imagineEditRepository, String str, List list) {
        Object value;
        EditHistory editHistory;
        ArrayList arrayList;
        MutableStateFlow mutableStateFlow = imagineEditRepository.mutableHistory;
        do {
            value = mutableStateFlow.getValue();
            editHistory = (EditHistory) value;
            List entries = editHistory.entries;
            AbstractCollection updatedEntries = CollectionExtensions.newSizedList(entries);
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                EditHistoryEntry editHistoryEntry = (EditHistoryEntry) iterator.next();
                GeneratedMedia generatedMedia = editHistoryEntry.media;
                if (Intrinsics.areEqual(generatedMedia != null ? generatedMedia.url : null, str)) {
                    editHistoryEntry = EditHistoryEntry.copyWithMedia(editHistoryEntry, GeneratedMedia.copy(null, generatedMedia, null, null, list, null, 917503));
                }
                updatedEntries.add(editHistoryEntry);
            }
            arrayList = ListUtils.toArrayList(updatedEntries);
        } while (!mutableStateFlow.compareAndSet(value, new EditHistory(arrayList, editHistory.currentIndex)));
    }

    /**
     * Null when the index is negative or past the end, e.g. an empty history at index -1.
     */
    public final EditHistoryEntry getCurrentMedia() {
        MutableStateFlow mutableStateFlow = this.mutableHistory;
        List list = EditHistoryHelpers.getHistory(mutableStateFlow).entries;
        int i = EditHistoryHelpers.getHistory(mutableStateFlow).currentIndex;
        if (i >= 0 && i < list.size()) {
            return (EditHistoryEntry) list.get(i);
        }
        return null;
    }

    /**
     * Uploads bitmap and, on a non-null result, rewrites the entry at index i with a media copy
     * carrying that result. It returns TRUE only when that entry's media still has originalUrl
     * equal to str; any other case gives FALSE. The list is changed in place with set, and no new
     * EditHistory is published.
     */
    public final Object replaceMediaUrl(Bitmap bitmap, ImagineEditLogger imagineEditLogger, String str, Continuation continuation, int i) {
        ReplaceMediaUrlContinuation continuationState;
        Object originalUrl = str;
        ImagineEditRepository imagineEditRepository;
        if (continuation instanceof ReplaceMediaUrlContinuation) {
            continuationState = (ReplaceMediaUrlContinuation) continuation;
            int i2 = continuationState.label;
            if ((i2 & Integer.MIN_VALUE) != 0) {
                continuationState.label = i2 - Integer.MIN_VALUE;
            } else {
                continuationState = new ReplaceMediaUrlContinuation(this, continuation);
            }
        } else {
            continuationState = new ReplaceMediaUrlContinuation(this, continuation);
        }
        Object continuation2 = continuationState.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i3 = continuationState.label;
        if (i3 != 0) {
            if (i3 != 1) {
                throw CollectionUtils.resumeBeforeInvokeException();
            }
            i = continuationState.I$0;
            originalUrl = continuationState.L$1;
            imagineEditRepository = (ImagineEditRepository) continuationState.L$0;
            CallResultKt.throwOnFailure(continuation2);
        } else {
            CallResultKt.throwOnFailure(continuation2);
            continuationState.L$0 = this;
            // str and i are stored because they are needed after the suspension; the label 1
            // branch reads them back.
            continuationState.L$1 = str;
            continuationState.I$0 = i;
            continuationState.label = 1;
            continuation2 = access$uploadAndFetchSuggestions(bitmap, imagineEditLogger, this, continuationState);
            if (continuation2 == coroutineSingletons) {
                return coroutineSingletons;
            }
            imagineEditRepository = this;
        }
        String str2 = (String) continuation2;
        if (str2 != null) {
            MutableStateFlow mutableStateFlow = imagineEditRepository.mutableHistory;
            List list = EditHistoryHelpers.getHistory(mutableStateFlow).entries;
            if (i >= 0 && i < list.size()) {
                GeneratedMedia generatedMedia = ((EditHistoryEntry) list.get(i)).media;
                // If index i now holds other media because the history changed during the upload,
                // nothing is written.
                if (generatedMedia != null && Intrinsics.areEqual(generatedMedia.originalUrl, originalUrl)) {
                    GeneratedMedia copy = GeneratedMedia.copy(null, generatedMedia, null, str2, null, null, 1048573);
                    EditHistoryEntry editHistoryEntry = EditHistoryEntry.copyWithMedia((EditHistoryEntry) list.get(i), copy);
                    EditHistoryHelpers.getHistory(mutableStateFlow).entries.set(i, editHistoryEntry);
                    return Boolean.TRUE;
                }
            }
        }
        return Boolean.FALSE;
    }

    /**
     * Uploads bitmap and, on a non-null result, restarts the history from a media copy of the
     * current entry carrying that result, leaving one entry at index 0 and returning TRUE. A null
     * bitmap or result, no current entry, or an entry without media gives FALSE and leaves the
     * history as it was.
     */
    public final Object uploadAndAddMedia(Bitmap bitmap, ImagineEditLogger imagineEditLogger, Continuation continuation) {
        UploadAndAddMediaContinuation continuationState;
        ImagineEditRepository imagineEditRepository;
        if (continuation instanceof UploadAndAddMediaContinuation) {
            continuationState = (UploadAndAddMediaContinuation) continuation;
            int i = continuationState.label;
            if ((i & Integer.MIN_VALUE) != 0) {
                continuationState.label = i - Integer.MIN_VALUE;
            } else {
                continuationState = new UploadAndAddMediaContinuation(this, continuation);
            }
        } else {
            continuationState = new UploadAndAddMediaContinuation(this, continuation);
        }
        Object continuation2 = continuationState.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = continuationState.label;
        if (i2 != 0) {
            if (i2 != 1) {
                throw CollectionUtils.resumeBeforeInvokeException();
            }
            imagineEditRepository = (ImagineEditRepository) continuationState.L$0;
            CallResultKt.throwOnFailure(continuation2);
        } else {
            CallResultKt.throwOnFailure(continuation2);
            continuationState.L$0 = this;
            continuationState.label = 1;
            continuation2 = access$uploadAndFetchSuggestions(bitmap, imagineEditLogger, this, continuationState);
            if (continuation2 == coroutineSingletons) {
                return coroutineSingletons;
            }
            imagineEditRepository = this;
        }
        String str = (String) continuation2;
        if (str != null) {
            EditHistoryEntry currentMedia = imagineEditRepository.getCurrentMedia();
            if (currentMedia != null) {
                GeneratedMedia generatedMedia = currentMedia.media;
                if (generatedMedia != null) {
                    EditHistoryEntry copyWithMedia = EditHistoryEntry.copyWithMedia(currentMedia, GeneratedMedia.copy(null, generatedMedia, null, str, null, null, 1048573));
                    MutableStateFlow mutableStateFlow = imagineEditRepository.mutableHistory;
                    // Resetting to the empty history first means the undoLastEdit inside pushMedia
                    // finds nothing to remove, and the copy lands at index 0.
                    SharedUtils.setValue(mutableStateFlow, new EditHistory(CollectionUtils.newArrayList(), -1));
                    imagineEditRepository.pushMedia(copyWithMedia, null);
                    return Boolean.TRUE;
                }
            }
        }
        return Boolean.FALSE;
    }

    /**
     * Removes the current entry only when it carries an error and sits above index 0, then moves
     * currentIndex back by one, e.g. an errored entry at index 2 leaves index 1. The new
     * EditHistory wraps the same list just changed by remove.
     */
    public final void undoLastEdit() {
        MutableStateFlow mutableStateFlow = this.mutableHistory;
        int i = EditHistoryHelpers.getHistory(mutableStateFlow).currentIndex;
        if (i <= 0) {
            return;
        }
        List list = EditHistoryHelpers.getHistory(mutableStateFlow).entries;
        if (((EditHistoryEntry) list.get(i)).error == null) {
            return;
        }
        list.remove(i);
        mutableStateFlow.getValue();
        StateUpdates.update(mutableStateFlow, new EditHistory(list, i - 1));
    }

    /**
     * Adds the entry after the current one and makes that position current. When num is a valid
     * index the entry is inserted there instead, yet currentIndex still becomes the old index + 1.
     * With [A, B, C] at index 1, num 0 gives [D, A, B, C] at index 2, which is B. An out-of-range
     * num, including any num on an empty list, is ignored.
     */
    public final void pushMedia(EditHistoryEntry editHistoryEntry, Integer num) {
        // Runs first so i is computed from the index after an errored current entry is removed.
        undoLastEdit();
        MutableStateFlow mutableStateFlow = this.mutableHistory;
        List list = EditHistoryHelpers.getHistory(mutableStateFlow).entries;
        int i = EditHistoryHelpers.getHistory(mutableStateFlow).currentIndex + 1;
        if (num != null && new IntRange(0, list.size() - 1).contains(num.intValue())) {
            list.add(num.intValue(), editHistoryEntry);
        } else {
            // When the current entry is not the last, the published list is the sub-list up to i
            // plus the new entry: [A, B, C] at index 0 with D pushed gives [A, D] at index 1.
            if (i != list.size()) {
                list = list.subList(0, i);
            }
            list.add(editHistoryEntry);
        }
        mutableStateFlow.getValue();
        StateFlowImpl.updateState(null, new EditHistory(list, i), (StateFlowImpl) mutableStateFlow);
        GeneratedMedia generatedMedia = editHistoryEntry.media;
        if (generatedMedia != null) {
            String str = generatedMedia.url;
            // An empty url stops here with no suggestions fetch; the history update has already
            // been published.
            if (str.length() == 0) {
                return;
            }
            // The fetch runs only when the provider returns true, as a new coroutine in
            // coroutineScope, so pushMedia does not wait for it.
            if (CollectionUtils.isTrue(this.suggestionsEnabledProvider.invoke())) {
                MediaSource mediaSource = generatedMedia.source;
                CoroutineUtils.launch(new ImagineEditRepository$fetchEditSuggestions$1(this, mediaSource, str, null), this.coroutineScope);
            }
        }
    }

    /** The edit errors as they are published (the flow's initial empty value is skipped). */
    public final X.Flow events = (collector, continuation) ->
            kotlinx.coroutines.flow.FlowKt.filterNotNull(errorsNow()).collect(collector, continuation);

    /** The scope the repository's own work runs in, read when used (the field is set by the constructor). */
    public final CoroutineScope scope = () -> scopeNow().getCoroutineContext();

    /**
     * Saves a locally made image into the edit history: uploads the bitmap and stores the uploaded
     * url on the entry at index, while that entry still shows url. TRUE when stored, else FALSE.
     */
    public final Object saveImageToHistory(Bitmap bitmap, X.EditSession session, String url, Continuation continuation, int index) {
        // The session's logger only passes through to the upload step; an index outside the
        // history gives FALSE.
        return replaceMediaUrl(bitmap, session.logger, url, continuation, index);
    }

    /**
     * Called when events is collected, after the constructor has assigned _error.
     */
    private MutableStateFlow errorsNow() {
        return _error;
    }

    /**
     * Called by the scope lambda on each use, after the constructor has assigned coroutineScope.
     */
    private CoroutineScope scopeNow() {
        return coroutineScope;
    }

    /** The entry the screen shows now (as {@link #getCurrentMedia}). */
    public final EditHistoryEntry getCurrentHistoryItem() {
        return getCurrentMedia();
    }

    /** Adds an entry to the edit history at index (as {@link #pushMedia}). */
    public final void addHistoryItem(EditHistoryEntry entry, Integer index) {
        // A null or out-of-range index appends after the current entry.
        pushMedia(entry, index);
    }

    /**
     * Checks that a local image is the user's own, authentic one by uploading it: on an upload the
     * history restarts from the uploaded copy. TRUE when uploaded, else FALSE.
     */
    public final Object isAuthenticImage(Bitmap bitmap, X.EditSession session, Continuation continuation) {
        // A null bitmap gives FALSE with no network call; on TRUE the uploaded copy is the
        // history's only entry.
        return uploadAndAddMedia(bitmap, session.logger, continuation);
    }

    /** Logs the points of the regenerate queries to the repository's marker logger. */
    public final X.QueryLogger queryLogger = point -> markerLoggerNow().logPoint(point);

    /** The context regenerate requests carry: this repository's session (read when sent) and MEmu setting. */
    public final X.ImagineEditContext editContext = new X.ImagineEditContext(this::sessionNow, this::memuEditEnabledNow);

    /** Records a regenerated image: it becomes the shown history entry (as {@link #pushMedia}). */
    public final void setEditResult(EditHistoryEntry entry, Integer index) {
        // As with any push, an errored current entry is removed before the new one is added.
        pushMedia(entry, index);
    }

    /** Publishes a failed regenerate's error and records it in the history (as access$handleError). */
    public static void handleError(ImagineEditRepository repository, X.ImagineError error) {
        // A CancelledEditError is published, but the pushed entry carries no error.
        access$handleError(repository, error);
    }

    private MarkerLogger markerLoggerNow() {
        return markerLogger;
    }

    /**
     * Passed to editContext by method reference, so each request reads session when it is sent.
     */
    private ImagineSession sessionNow() {
        return session;
    }

    private boolean memuEditEnabledNow() {
        return isMemuEditEnabled;
    }
}
