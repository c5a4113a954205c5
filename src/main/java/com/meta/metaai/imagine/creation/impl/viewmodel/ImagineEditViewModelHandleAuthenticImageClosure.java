/*
 * Loads the bitmap for a media URL, then brings the stored size data in line with it and may start
 * an authenticity check. With a non-zero height it rewrites the current history entry when its
 * recorded dimensions differ and sets the aspect ratio in the view model's edit state. Both
 * updates use read, copy and compareAndSet loops on state flows. For a file URL, with a history
 * index of 0 or less and no backdrop loading, it launches
 * ImagineEditViewModel$handleAuthenticImage$1$job$1 and records that job in pendingJobs under the
 * URL.
 */
package com.meta.metaai.imagine.creation.impl.viewmodel;

import X.BitmapLoader;
import X.CollectionUtils;
import X.Constants;
import X.Continuation;
import X.ContextSwitcher;
import X.ContinuationCallbackFactory;
import X.CoroutineInvoker;
import X.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.ComponentBinder;
import X.Dispatchers;
import X.EditAction;
import X.EditContent;
import X.EditHistory;
import X.EditHistoryEntry;
import X.EditTool;
import X.EditUiState;
import X.Function2;
import X.FragmentResourceHelper;
import X.ImageLoadTracker;
import X.ImagineEditItem;
import X.ImagineEditViewModel;
import X.Intrinsics;
import X.Job;
import X.MutableStateFlow;
import X.NameValuePair;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.URLUtil;

import com.meta.metaai.imagine.creation.impl.data.ImagineEditRepository;

import java.util.ArrayList;
import java.util.List;

public final class ImagineEditViewModelHandleAuthenticImageClosure extends SuspendLambda implements Function2 {
    public final Context $context;
    public final String $mediaUrl;
    public Object L$0;
    public int label;
    public final ImagineEditViewModel viewModel;

    public ImagineEditViewModelHandleAuthenticImageClosure(Context context, ImagineEditViewModel viewModel, String mediaUrl, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$mediaUrl = mediaUrl;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ImagineEditViewModelHandleAuthenticImageClosure closure = new ImagineEditViewModelHandleAuthenticImageClosure(this.$context, this.viewModel, this.$mediaUrl, continuation);
        // The scope given to create is kept in L$0 and reused after the load resumes, so the
        // authenticity job is launched as its child.
        closure.L$0 = obj;
        return closure;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ImagineEditViewModelHandleAuthenticImageClosure) CoroutineInvoker.createFor(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = obj;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        CoroutineScope coroutineScope;
        if (state != 0) {
            if (state != 1) {
                throw CollectionUtils.invalidCoroutineState();
            }
            coroutineScope = (CoroutineScope) this.L$0;
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            coroutineScope = (CoroutineScope) this.L$0;
            Context context = this.$context;
            String mediaUrl = this.$mediaUrl;
            ImageLoadTracker.shared.onLoadStart();
            this.L$0 = coroutineScope;
            this.label = 1;
            // The load is bounded by the display height in pixels; it may suspend, and label 1
            // then leads back into the code below.
            result = BitmapLoader.loadBitmap(context, mediaUrl, this, ComponentBinder.getDisplayMetrics(context).heightPixels);
            if (result == suspended) {
                return suspended;
            }
        }
        Bitmap bitmap = (Bitmap) result;
        ImagineEditViewModel viewModel = this.viewModel;
        // A null bitmap ends the coroutine with Unit, with no state changes and no job.
        if (bitmap != null) {
            // Zero height skips the size updates, which also keeps the aspect-ratio division from
            // dividing by zero, but the authenticity check further down can still run.
            if (bitmap.getHeight() != 0) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                NameValuePair dimensions = ContinuationCallbackFactory.pairOf(width, height);
                ImagineEditRepository imagineEditRepository = viewModel.repository;
                EditHistoryEntry editHistoryEntry = imagineEditRepository.getCurrentHistoryItem();
                if (editHistoryEntry != null) {
                    ImagineEditItem imagineEditItem = editHistoryEntry.item;
                    // Equal dimensions leave the history untouched; only an item whose recorded
                    // size differs is replaced, for example a stored 512x512 for a loaded
                    // 1080x1920 image.
                    if (imagineEditItem != null && !Intrinsics.areEqual(imagineEditItem.dimensions, dimensions)) {
                        EditHistoryEntry copy = EditHistoryEntry.copy(editHistoryEntry, ImagineEditItem.copy(null, imagineEditItem, null, null, null, dimensions, 1048447));
                        MutableStateFlow history = imagineEditRepository.mutableHistory;
                        Object value;
                        int index;
                        List items;
                        // Retries until no other writer has changed the history between the read
                        // and compareAndSet; a new list is built on each attempt so this code does
                        // not modify the list already published, and the index is kept as read.
                        do {
                            value = history.getValue();
                            EditHistory editHistory = (EditHistory) value;
                            index = editHistory.index;
                            items = new ArrayList(editHistory.items);
                            items.set(index, copy);
                        } while (!history.compareAndSet(value, new EditHistory(items, index)));
                    }
                }
                // Width over height; for example, 1080x1920 gives 0.5625.
                float aspectRatio = FragmentResourceHelper.firstToFloat(dimensions) / CollectionUtils.toFloat(dimensions.second);
                MutableStateFlow editState = viewModel.editState;
                Object current;
                ImagineEditItem item;
                String prompt;
                boolean loading;
                boolean enabled;
                EditTool tool;
                EditAction action;
                EditContent content;
                boolean expanded;
                boolean visible;
                List suggestions;
                // Copies every field of the current UI state into a new one that differs only in
                // the aspect ratio, and retries if the state changed concurrently.
                do {
                    current = editState.getValue();
                    EditUiState editUiState = (EditUiState) current;
                    item = editUiState.item;
                    prompt = editUiState.prompt;
                    loading = editUiState.loading;
                    enabled = editUiState.enabled;
                    tool = editUiState.tool;
                    action = editUiState.action;
                    content = editUiState.content;
                    expanded = editUiState.expanded;
                    visible = editUiState.visible;
                    suggestions = editUiState.suggestions;
                    Intrinsics.checkNotNullPair(tool, action);
                } while (!editState.compareAndSet(current, new EditUiState(action, tool, content, item, prompt, suggestions, aspectRatio, loading, enabled, expanded, visible)));
            }
            String mediaUrl = this.$mediaUrl;
            // Every condition must hold: a non-null file URL, a history index of 0 or less, and no
            // backdrop currently loading.
            if (mediaUrl != null && URLUtil.isFileUrl(mediaUrl) && ((EditHistory) this.viewModel.repository.history.getValue()).index <= 0 && !ImagineEditViewModel.isBackdropLoading(this.viewModel)) {
                ImagineEditViewModel$handleAuthenticImage$1$job$1 authenticityCheck = new ImagineEditViewModel$handleAuthenticImage$1$job$1(bitmap, this.viewModel, null);
                Dispatchers dispatchers = Dispatchers.INSTANCE;
                // The job runs alongside the caller; this coroutine does not wait for it before
                // returning Unit.
                Job job = ContextSwitcher.launch(Constants.FIRST, dispatchers, authenticityCheck, coroutineScope);
                this.viewModel.pendingJobs.put(this.$mediaUrl, job);
            }
        }
        return Unit.INSTANCE;
    }
}
