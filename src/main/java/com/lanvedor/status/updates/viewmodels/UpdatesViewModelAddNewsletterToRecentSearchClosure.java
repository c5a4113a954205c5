/*
 * Adds a newsletter to the recent searches from inside a coroutine. The captured NewsletterInfo
 * becomes a NewsletterSearchEntry that holds its jid's raw string and its timestamp, and this
 * entry goes to RecentSearchItemsManager.addToRecentSearches. invokeSuspend is a two-state machine
 * over label. If the add call returns COROUTINE_SUSPENDED, the marker goes back to the caller. On
 * a later resume at label 1 the method only passes the result through ResultChecks.throwOnFailure
 * and returns Unit.
 */
package com.lanvedor.status.updates.viewmodels;

import X.CommonHelpers;
import X.UnitValue;
import X.TwoArgFunction;
import X.CoroutineContinuation;
import X.LambdaFactory;
import X.SuspendLambdaBase;
import X.ResultChecks;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.NewsletterSearchEntry;
import X.NewsletterInfo;

import com.lanvedor.status.updates.viewmodels.search.RecentSearchItemsManager;

public final class UpdatesViewModelAddNewsletterToRecentSearchClosure extends SuspendLambdaBase implements TwoArgFunction {
    /**
     * Resume point: 0 for a fresh run and 1 once the add call has been issued. invokeSuspend
     * throws on any other value.
     */
    public int label;
    public final NewsletterInfo $newsletter;
    public final UpdatesViewModel viewModel;

    public UpdatesViewModelAddNewsletterToRecentSearchClosure(NewsletterInfo newsletter, UpdatesViewModel model, CoroutineContinuation completion) {
        super(2, completion);
        $newsletter = newsletter;
        viewModel = model;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        NewsletterInfo newsletter = $newsletter;
        UpdatesViewModel model = viewModel;
        return new UpdatesViewModelAddNewsletterToRecentSearchClosure(newsletter, model, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The object from createUnintercepted is cast back to this class and started with Unit as
        // its first result.
        return ((UpdatesViewModelAddNewsletterToRecentSearchClosure) LambdaFactory.createUnintercepted(continuation, scope, this)).invokeSuspend(UnitValue.INSTANCE);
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
            NewsletterInfo newsletter = $newsletter;
            RecentSearchItemsManager manager = (RecentSearchItemsManager) viewModel.recentSearchItemsManager.get();
            String rawString = newsletter.getJid().getRawString();
            long timestamp = newsletter.timestamp;
            // label is set before the call. A resume after suspension then takes the label 1
            // branch and does not add the same entry a second time.
            this.label = 1;
            if (RecentSearchItemsManager.addToRecentSearches(manager, new NewsletterSearchEntry(rawString, timestamp), this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return UnitValue.INSTANCE;
    }
}
