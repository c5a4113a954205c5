/*
 * Suggests one group as a subgroup of a parent community as a suspendable task, then records the
 * outcome in the view model's shared state. It calls suggestSubgroups with the group as the only
 * entry and the caller's list of groups to hide, then maps the result to a message plus a success
 * flag. It then writes either a CompletedState or an error state through a compare-and-set retry
 * loop, logging success or failure as it goes. The task suspends at most once, at the repository
 * call.
 */
package com.lanvedor.community;

import X.CollectionUtils;
import X.CommunityLinkRepository;
import X.CompletedState;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.ErrorMessage;
import X.Function2;
import X.Jid;
import X.KotlinUtils;
import X.LinkEventLogger;
import X.LinkInfo;
import X.LinkResult;
import X.MutableStateFlow;
import X.NoItems;
import X.ResultUtils;
import X.ScreenState;
import X.SelectCommunityForGroupViewModel;
import X.SuggestFailure;
import X.SuggestSuccess;
import X.SuspendLambda;
import X.TextFactory;
import X.TextSpec;
import X.TupleUtils;
import X.Unit;
import X.ValuePair;

import com.pelnerio.R;

import java.util.List;

public final class SelectCommunityForGroupViewModel$suggestGroup$1 extends SuspendLambda implements Function2 {
    public int label;
    public final SelectCommunityForGroupViewModel this$0;
    public final Jid $parentGroupJid;
    public final Jid $groupJid;
    /**
     * Passed through unchanged to the repository; this task does not inspect it.
     */
    public final List $groupsToBeHidden;

    public SelectCommunityForGroupViewModel$suggestGroup$1(SelectCommunityForGroupViewModel viewModel, Jid parentGroupJid, Jid groupJid, List groupsToBeHidden, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
        this.$parentGroupJid = parentGroupJid;
        this.$groupJid = groupJid;
        this.$groupsToBeHidden = groupsToBeHidden;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SelectCommunityForGroupViewModel viewModel = this.this$0;
        Jid jid = this.$parentGroupJid;
        Jid jid2 = this.$groupJid;
        List list = this.$groupsToBeHidden;
        return new SelectCommunityForGroupViewModel$suggestGroup$1(viewModel, jid, jid2, list, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((SelectCommunityForGroupViewModel$suggestGroup$1) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw CollectionUtils.illegalResumeException();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            CommunityLinkRepository communityLinkRepository = this.this$0.repository;
            Jid jid = this.$parentGroupJid;
            List singletonList = KotlinUtils.listOf(this.$groupJid.getRawString());
            List groupsToBeHidden = this.$groupsToBeHidden;
            // Set before suspending, so the resume goes straight to handling the repository's
            // result in obj.
            this.label = 1;
            obj = communityLinkRepository.suggestSubgroups(jid, singletonList, groupsToBeHidden, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        LinkResult linkResult = (LinkResult) obj;
        boolean z = linkResult instanceof SuggestSuccess;
        // Starts false; only the path for a count of at least 1 below replaces it with true.
        Boolean isSuccess = false;
        ValuePair result;
        resolved: {
            int res;
            if (z) {
                // Success needs at least one suggested group. A SuggestSuccess with a count of 0
                // is treated as a failure and gets the generic message.
                if (((SuggestSuccess) linkResult).count >= 1) {
                    TextSpec textSpec = TextFactory.fromResource(R.string.APKTOOL_DUMMYVAL_0x7f122d94);
                    // Even on success the pair carries a message, which ends up in the completed
                    // state.
                    result = TupleUtils.pairOf(new ErrorMessage(textSpec), true);
                    break resolved;
                }
                res = R.string.APKTOOL_DUMMYVAL_0x7f121233;
            } else if (linkResult instanceof SuggestFailure) {
                // A failure supplies its own message resource, so the text is chosen by whatever
                // built the SuggestFailure.
                res = ((SuggestFailure) linkResult).messageRes;
            } else {
                // Any other result type falls back to the same generic resource as a zero count.
                res = R.string.APKTOOL_DUMMYVAL_0x7f121233;
            }
            TextSpec textSpec = TextFactory.fromResource(res);
            result = ValuePair.of(new ErrorMessage(textSpec), isSuccess);
        }
        ErrorMessage message = (ErrorMessage) result.first;
        // Unboxes the flag, which is true only for a SuggestSuccess with a count of at least 1.
        boolean success = CollectionUtils.isTrue(result.second);
        SelectCommunityForGroupViewModel selectCommunityForGroupViewModel = this.this$0;
        MutableStateFlow state = selectCommunityForGroupViewModel.state;
        Object expected;
        ScreenState newState;
        // Retry until the state update wins the compare-and-set
        do {
            Object value;
            expected = value = state.getValue();
            ScreenState screenState = (ScreenState) value;
            LinkEventLogger linkEventLogger = selectCommunityForGroupViewModel.eventLogger;
            // Unlike linkGroup, success still carries a message into the CompletedState. Failure
            // uses withError with an empty item list.
            if (success) {
                linkEventLogger.logSuccess();
                LinkInfo linkInfo = screenState.getLinkInfo();
                newState = new CompletedState(linkInfo, message);
            } else {
                linkEventLogger.logFailure();
                newState = screenState.withError(message, null, NoItems.INSTANCE, null);
            }
        } while (!state.compareAndSet(expected, newState));
        return Unit.INSTANCE;
    }
}
