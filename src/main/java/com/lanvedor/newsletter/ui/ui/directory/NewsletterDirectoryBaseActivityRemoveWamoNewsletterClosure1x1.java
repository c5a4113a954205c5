/*
 * Runs one pass of a suspending lambda that cancels the activity's wamoTcHandler, refreshes the
 * activity's state manager, and then branches on FragmentResourceHelper.checkResult. When that
 * check passes, the lambda may start a deferred view-model action and then cancels
 * wamoNewsletterFetcher. When it fails, the lambda shows a snackbar on the recycler view of
 * whichever directory activity it captured. The create, invoke and invokeSuspend methods follow
 * the suspend-lambda pattern, with label recording how far the body has progressed.
 */
package com.lanvedor.newsletter.ui.ui.directory;

import X.ActivityBase;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import X.DirectoryBaseActivity;
import X.DirectoryViewModel;
import X.FragmentResourceHelper;
import X.Function2;
import X.LayoutModeUtils;
import X.LazyDependency;
import X.Preconditions2;
import X.ResultUtils;
import X.RuntimeChecks;
import X.Snackbars;
import X.SuspendLambda;
import X.Unit;
import X.ViewModelScope;
import X.WamoMediaItem;
import X.WamoNewsletterList;
import X.WamoStateHolder;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnerio.R;
import com.lanvedor.newsletter.ui.ui.directory.viewmodels.NewsletterDirectoryViewModelExcludeHiddenWamoNewsletterFromDirectoryListClosure1x1;

public final class NewsletterDirectoryBaseActivityRemoveWamoNewsletterClosure1x1 extends SuspendLambda implements Function2 {
    public final DirectoryBaseActivity activity;
    public final String pageId;
    public final WamoMediaItem wamoItemInfo;
    public int label;

    public NewsletterDirectoryBaseActivityRemoveWamoNewsletterClosure1x1(DirectoryBaseActivity newsletterDirectoryBaseActivity, WamoMediaItem wamoMediaItem, String str, Continuation continuation) {
        super(2, continuation);
        this.activity = newsletterDirectoryBaseActivity;
        this.wamoItemInfo = wamoMediaItem;
        this.pageId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance that shares the same captured activity, item and page id but
        // uses the new continuation, so every run starts at label 0.
        return new NewsletterDirectoryBaseActivityRemoveWamoNewsletterClosure1x1(this.activity, this.wamoItemInfo, this.pageId, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Gets an instance from CoroutineInvoker.createLambda and starts its body with Unit as the
        // initial result.
        return ((NewsletterDirectoryBaseActivityRemoveWamoNewsletterClosure1x1) CoroutineInvoker.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        // label 0 is the first run, label 1 the resumption after the suspended call
        int i = this.label;
        // On the first run the handler must already be set, otherwise throwUninitialized aborts
        // the body. After cancelling, obj is set to null, so checkResult receives null on this
        // path.
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            LazyDependency wamoTcHandler = this.activity.wamoTcHandler;
            if (wamoTcHandler != null) {
                LayoutModeUtils.cancel(wamoTcHandler);
                obj = null;
            } else {
                str = "wamoTcHandler";
                RuntimeChecks.throwUninitialized(str);
                throw null;
            }
        } else if (i == 1) {
            // On resumption, obj holds the resumed value, which is rethrown if it carries a
            // failure and is otherwise passed on to checkResult.
            ResultUtils.throwOnFailure(obj);
        } else {
            throw CollectionUtils.illegalState();
        }
        ((ActivityBase) this.activity).stateManager.refresh();
        if (FragmentResourceHelper.checkResult(obj, true)) {
            DirectoryViewModel newsletterDirectoryViewModel = this.activity.getViewModel();
            // A deferred action is only considered when no action is pending. For actionType 3 the
            // view model applies it directly. For 2, the exclusion coroutine is launched only if
            // the excluded-newsletter state currently holds a list. Any other value does nothing.
            if (newsletterDirectoryViewModel.pendingAction == null) {
                Number actionType = newsletterDirectoryViewModel.actionType;
                if (actionType != null) {
                    int intValue = actionType.intValue();
                    if (intValue != 2) {
                        if (intValue == 3) {
                            DirectoryViewModel.applyAction(newsletterDirectoryViewModel);
                        }
                    } else {
                        WamoNewsletterList wamoNewsletterList = (WamoNewsletterList) ((WamoStateHolder) newsletterDirectoryViewModel.excludedNewsletters.get()).state.getValue();
                        if (wamoNewsletterList != null) {
                            ViewModelScope viewModelScope = newsletterDirectoryViewModel.viewModelScope;
                            Preconditions2.launch(new NewsletterDirectoryViewModelExcludeHiddenWamoNewsletterFromDirectoryListClosure1x1(wamoNewsletterList, newsletterDirectoryViewModel, null), viewModelScope);
                        }
                    }
                }
            }
            // The fetcher is cancelled only on the passing branch, and after the view-model work
            // has been started.
            LazyDependency wamoNewsletterFetcher = this.activity.wamoNewsletterFetcher;
            if (wamoNewsletterFetcher != null) {
                LayoutModeUtils.cancel(wamoNewsletterFetcher);
                return Unit.INSTANCE;
            }
            str = "wamoNewsletterFetcher";
            RuntimeChecks.throwUninitialized(str);
            throw null;
        }
        // The failing branch picks the recycler view by concrete type. Any activity that is not a
        // categories activity is cast to NewsletterDirectoryActivity, so a third subclass would
        // throw ClassCastException here.
        if (this.activity instanceof NewsletterDirectoryCategoriesActivity) {
            NewsletterDirectoryCategoriesActivity newsletterDirectoryCategoriesActivity = (NewsletterDirectoryCategoriesActivity) this.activity;
            RecyclerView recyclerView = newsletterDirectoryCategoriesActivity.recyclerView;
            if (recyclerView != null) {
                Snackbars.make(recyclerView, R.string.APKTOOL_DUMMYVAL_0x7f123576, 0).show();
                return Unit.INSTANCE;
            }
            str = "recyclerView";
            RuntimeChecks.throwUninitialized(str);
            throw null;
        }
        // Same snackbar and string as the branch above, shown on the plain directory list instead.
        NewsletterDirectoryActivity newsletterDirectoryActivity = (NewsletterDirectoryActivity) this.activity;
        RecyclerView recyclerView2 = newsletterDirectoryActivity.recyclerView;
        if (recyclerView2 != null) {
            Snackbars.make(recyclerView2, R.string.APKTOOL_DUMMYVAL_0x7f123576, 0).show();
            return Unit.INSTANCE;
        }
        str = "directoryRecyclerView";
        RuntimeChecks.throwUninitialized(str);
        throw null;
    }
}
