/*
 * Removes one displayed recent search item from the store and then launches follow-up work. The
 * item is mapped back to the stored entry type. A QuerySearchItem becomes a QuerySearchEntry. A
 * NewsletterSearchItem becomes a NewsletterSearchEntry with its jid's raw string and timestamp. A
 * StatusSearchItem becomes a StatusSearchEntry with its jid's raw string.
 * RecentSearchStoreRemoveClosure2 then runs with that entry on the store's dispatcher through
 * withContext, which may suspend and resume at label 1. After the removal,
 * CoroutineLauncher.launch runs on the view-model scope with the argument 45.
 */
package com.lanvedor.status.updates.viewmodels;

import X.CommonHelpers;
import X.LazyAccessor;
import X.UnitValue;
import X.TwoArgFunction;
import X.CoroutineContinuation;
import X.LambdaFactory;
import X.SuspendLambdaBase;
import X.ContextSwitcher;
import X.ResultChecks;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.ExceptionFactory;
import X.ViewModelScopes;
import X.StatusSearchItem;
import X.QuerySearchEntry;
import X.StatusSearchEntry;
import X.NewsletterSearchEntry;
import X.RecentSearchEntry;
import X.RecentSearchStore;
import X.QuerySearchItem;
import X.NewsletterSearchItem;
import X.CoroutineLauncher;
import X.RecentSearchItem;

import com.lanvedor.status.updates.viewmodels.search.RecentSearchItemsManager;
import com.lanvedor.status.updates.viewmodels.search.RecentSearchStoreRemoveClosure2;

public final class UpdatesViewModelRemoveRecentSearchItemClosure extends SuspendLambdaBase implements TwoArgFunction {
    public int label;
    public final UpdatesViewModel viewModel;
    /**
     * The item chosen for removal. Its runtime type decides which entry is built.
     */
    public final RecentSearchItem $item;

    public UpdatesViewModelRemoveRecentSearchItemClosure(RecentSearchItem item, UpdatesViewModel model, CoroutineContinuation completion) {
        super(2, completion);
        viewModel = model;
        $item = item;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        UpdatesViewModel model = viewModel;
        RecentSearchItem item = $item;
        return new UpdatesViewModelRemoveRecentSearchItemClosure(item, model, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The instance from createUnintercepted is cast to this class and started with Unit.
        return ((UpdatesViewModelRemoveRecentSearchItemClosure) LambdaFactory.createUnintercepted(continuation, scope, this)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw CommonHelpers.illegalState();
            }
            ResultChecks.throwOnFailure(result);
        } else {
            ResultChecks.throwOnFailure(result);
            RecentSearchItemsManager manager = (RecentSearchItemsManager) viewModel.recentSearchItemsManager.get();
            RecentSearchItem item = $item;
            // label is set before the store lookup and the removal. A resume after suspension
            // skips straight to the launch and does not remove again.
            this.label = 1;
            RecentSearchStore store = (RecentSearchStore) LazyAccessor.get(manager.recentSearchStore);
            // Map the displayed item to the entry kept in the store
            RecentSearchEntry entry;
            if (item instanceof QuerySearchItem) {
                String s = ((QuerySearchItem) item).query;
                entry = new QuerySearchEntry(s);
            } else if (item instanceof NewsletterSearchItem) {
                NewsletterSearchItem newsletterItem = (NewsletterSearchItem) item;
                String rawString = newsletterItem.jid.getRawString();
                long timestamp = newsletterItem.timestamp;
                // The newsletter entry carries the item's timestamp as well as its jid, so both
                // values come from the displayed item.
                entry = new NewsletterSearchEntry(rawString, timestamp);
            } else {
                // Any other RecentSearchItem subtype throws the exception built by
                // ExceptionFactory.illegalArgumentException. In that case the remove step is not
                // reached and neither is the launch.
                if (!(item instanceof StatusSearchItem)) {
                    throw ExceptionFactory.illegalArgumentException();
                }
                String rawString = ((StatusSearchItem) item).jid.getRawString();
                entry = new StatusSearchEntry(rawString);
            }
            if (ContextSwitcher.withContext(this, store.dispatcher, new RecentSearchStoreRemoveClosure2(entry, store, null)) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        // This line runs only after withContext has returned or resumed, so the launch always
        // follows a finished removal call.
        CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(viewModel.eventHandler), viewModel, 45);
        return UnitValue.INSTANCE;
    }
}
