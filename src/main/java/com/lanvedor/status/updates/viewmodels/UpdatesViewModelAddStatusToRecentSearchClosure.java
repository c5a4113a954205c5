/*
 * Adds a chat's status to the recent searches and then tells the view model that recent searches
 * changed. The captured ChatJid's raw string is wrapped in a StatusSearchEntry and passed to
 * addToRecentSearches. This call may suspend, and a later resume continues at label 1. The change
 * notice comes after the add on both the direct path and the resumed path.
 */
package com.lanvedor.status.updates.viewmodels;

import X.CommonHelpers;
import X.ChatJid;
import X.UnitValue;
import X.TwoArgFunction;
import X.CoroutineContinuation;
import X.LambdaFactory;
import X.SuspendLambdaBase;
import X.ResultChecks;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.StatusSearchEntry;

import com.lanvedor.status.updates.viewmodels.search.RecentSearchItemsManager;

public final class UpdatesViewModelAddStatusToRecentSearchClosure extends SuspendLambdaBase implements TwoArgFunction {
    public int label;
    public final UpdatesViewModel viewModel;
    public final ChatJid $chatJid;

    /**
     * Both values are stored for the whole life of the instance, and create copies them into each
     * new instance.
     */
    public UpdatesViewModelAddStatusToRecentSearchClosure(ChatJid chatJid, UpdatesViewModel model, CoroutineContinuation completion) {
        super(2, completion);
        viewModel = model;
        $chatJid = chatJid;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        UpdatesViewModel model = viewModel;
        ChatJid chatJid = $chatJid;
        return new UpdatesViewModelAddStatusToRecentSearchClosure(chatJid, model, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((UpdatesViewModelAddStatusToRecentSearchClosure) LambdaFactory.createUnintercepted(continuation, scope, this)).invokeSuspend(UnitValue.INSTANCE);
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
            String rawString = $chatJid.getRawString();
            // label is marked before the call, so a resume goes to the label 1 branch and does not
            // add the entry again.
            this.label = 1;
            if (RecentSearchItemsManager.addToRecentSearches(manager, new StatusSearchEntry(rawString), this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        // This line is reached when the add finishes without suspending, and also when a suspended
        // add later resumes at label 1. The notice therefore follows each completed add once. It
        // is skipped on the pass that returns COROUTINE_SUSPENDED.
        UpdatesViewModel.onRecentSearchesChanged(viewModel);
        return UnitValue.INSTANCE;
    }
}
