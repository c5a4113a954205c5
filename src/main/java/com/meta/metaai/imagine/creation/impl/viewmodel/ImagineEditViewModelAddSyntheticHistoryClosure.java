/*
 * Seeds the edit history from a list of media URLs. For each index below the history count it
 * loads the bitmap, and if that gives a bitmap with non-zero height it records a history entry
 * built from the image, its size and the prompt. It then launches a background job that saves the
 * image to history and stores that job in the view model's pendingJobs under its URL. The loop
 * suspends at every bitmap load, so the current index, URL and scope are parked in I$0, L$1 and
 * L$0 and restored when label is 1.
 */
package com.meta.metaai.imagine.creation.impl.viewmodel;

import X.ArrayListUtils;
import X.BitmapLoader;
import X.CollectionUtils;
import X.ComponentBinder;
import X.Constants;
import X.ContextSwitcher;
import X.ContinuationCallbackFactory;
import X.Continuation;
import X.CoroutineInvoker;
import X.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Dispatchers;
import X.EditHistoryEntry;
import X.EditSource;
import X.Function2;
import X.ImageLoadTracker;
import X.ImagineEditItem;
import X.ImagineEditViewModel;
import X.Job;
import X.ListUtils;
import X.MediaKind;
import X.NameValuePair;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import android.content.Context;
import android.graphics.Bitmap;

import com.meta.metaai.imagine.creation.impl.data.ImagineEditRepository;

import java.util.ArrayList;
import java.util.List;

public final class ImagineEditViewModelAddSyntheticHistoryClosure extends SuspendLambda implements Function2 {
    public final Context $context;
    public final int $historyCount;
    public final List $historyMediaUrls;
    public final String prompt;
    public int I$0;
    public Object L$0, L$1;
    public int label;
    public final ImagineEditViewModel viewModel;

    public ImagineEditViewModelAddSyntheticHistoryClosure(Context context, ImagineEditViewModel imagineEditViewModel, String str, List list, Continuation continuation, int i) {
        super(2, continuation);
        this.$historyCount = i;
        this.$historyMediaUrls = list;
        this.$context = context;
        this.viewModel = imagineEditViewModel;
        this.prompt = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ImagineEditViewModelAddSyntheticHistoryClosure closure = new ImagineEditViewModelAddSyntheticHistoryClosure(this.$context, this.viewModel, this.prompt, this.$historyMediaUrls, continuation, this.$historyCount);
        // The scope handed to create is kept here; the body later launches the save jobs as
        // children of it.
        closure.L$0 = obj;
        return closure;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ImagineEditViewModelAddSyntheticHistoryClosure) CoroutineInvoker.createFor(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = obj;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        int i;
        String str;
        CoroutineScope coroutineScope;
        if (state != 0) {
            if (state != 1) {
                throw CollectionUtils.invalidCoroutineState();
            }
            // Resuming after a load: restore the loop position saved before suspending; obj holds
            // the loaded bitmap.
            i = this.I$0;
            str = (String) this.L$1;
            coroutineScope = (CoroutineScope) this.L$0;
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            coroutineScope = (CoroutineScope) this.L$0;
            i = 0;
            // A history count of zero or less returns at once, and no bitmap is loaded.
            if (i >= this.$historyCount) {
                return Unit.INSTANCE;
            }
            str = ListUtils.getString(this.$historyMediaUrls, i);
            Context context = this.$context;
            ImageLoadTracker.shared.onLoadStart();
            this.L$0 = coroutineScope;
            this.L$1 = str;
            this.I$0 = i;
            this.label = 1;
            // The load is given the display's height in pixels as its target size.
            result = BitmapLoader.loadBitmap(context, str, this, ComponentBinder.getDisplayMetrics(context).heightPixels);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        do {
            Bitmap bitmap = (Bitmap) result;
            // A null bitmap, or one with zero height, gets no history entry or job, but the loop
            // still moves on to the next URL.
            if (bitmap != null && bitmap.getHeight() != 0) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                NameValuePair dimensions = ContinuationCallbackFactory.pairOf(width, height);
                ArrayList emptyList = CollectionUtils.newArrayList();
                ImagineEditItem imagineEditItem = new ImagineEditItem(MediaKind.IMAGE, EditSource.IMAGINE, null, null, null, null, str, "", this.prompt, null, null, null, null, null, null, null, emptyList, dimensions, false, false);
                ImagineEditRepository imagineEditRepository = this.viewModel.repository;
                // The same index feeds both the entry's flag and, boxed, the position argument of
                // addHistoryItem.
                boolean flag = CollectionUtils.toBoolean(i);
                String str2 = this.prompt;
                imagineEditRepository.addHistoryItem(new EditHistoryEntry(null, imagineEditItem, null, str2, flag, false), ArrayListUtils.boxInt(i));
                ImagineEditViewModel imagineEditViewModel = this.viewModel;
                ImagineEditViewModel$addSyntheticHistory$1$job$1 imagineEditViewModel$addSyntheticHistory$1$job$1 = new ImagineEditViewModel$addSyntheticHistory$1$job$1(bitmap, imagineEditViewModel, str, null, i);
                Dispatchers dispatchers = Dispatchers.INSTANCE;
                // The launched save runs apart from this loop, so the next bitmap can load while
                // earlier images are still being saved.
                Job job = ContextSwitcher.launch(Constants.FIRST, dispatchers, imagineEditViewModel$addSyntheticHistory$1$job$1, coroutineScope);
                this.viewModel.pendingJobs.put(str, job);
            }
            // Example with a history count of 2: index 0 loads and is handled, the index becomes 1
            // and loads, then index 2 meets the count and the method returns Unit.
            i++;
            if (i >= this.$historyCount) {
                return Unit.INSTANCE;
            }
            str = ListUtils.getString(this.$historyMediaUrls, i);
            Context context = this.$context;
            ImageLoadTracker.shared.onLoadStart();
            this.L$0 = coroutineScope;
            this.L$1 = str;
            this.I$0 = i;
            this.label = 1;
            // If this load completes without suspending, the do-while handles its bitmap at once;
            // otherwise the coroutine returns and re-enters through the label-1 branch.
            result = BitmapLoader.loadBitmap(context, str, this, ComponentBinder.getDisplayMetrics(context).heightPixels);
        } while (result != coroutineSingletons);
        return coroutineSingletons;
    }
}
