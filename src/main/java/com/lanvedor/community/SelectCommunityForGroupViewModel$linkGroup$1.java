/*
 * Links one group to a parent community as a suspendable task and turns the repository's answer
 * into the view model's next screen state. It calls linkSubgroups with the group as the only
 * subgroup, also listing it as hidden when requested. Failure code 409 gives a linked state
 * carrying an error. Failure codes 419 and 429, and a conflict code of 433, each pick a specific
 * message. A conflict whose first code is -1 counts as success, and every other outcome falls back
 * to a generic message. Each state write is a compare-and-set retry loop over the shared state
 * flow, and the non-409 paths also log a success or failure event.
 */
package com.lanvedor.community;

import X.CollectionUtils;
import X.CollectionUtils3;
import X.CommunityLinkRepository;
import X.CompletedState;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.EmptyList;
import X.ErrorMessage;
import X.Function2;
import X.Jid;
import X.KotlinUtils;
import X.LinkConflict;
import X.LinkEventLogger;
import X.LinkFailure;
import X.LinkInfo;
import X.LinkResult;
import X.LinkedState;
import X.MutableStateFlow;
import X.NoItems;
import X.ResultUtils;
import X.ScreenState;
import X.SelectCommunityForGroupViewModel;
import X.SuspendLambda;
import X.TextFactory;
import X.TextSpec;
import X.Unit;

import android.util.Pair;

import com.pelnerio.R;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SelectCommunityForGroupViewModel$linkGroup$1 extends SuspendLambda implements Function2 {
    public int label;
    /**
     * When true, the group jid is also sent in the hidden list, so the group is linked as a hidden
     * subgroup.
     */
    public final boolean $shouldBeHiddenSubgroup;
    public final Jid $groupJid;
    public final SelectCommunityForGroupViewModel this$0;
    public final Jid $parentGroupJid;

    public SelectCommunityForGroupViewModel$linkGroup$1(SelectCommunityForGroupViewModel viewModel, Jid groupJid, Jid parentGroupJid, Continuation continuation, boolean shouldBeHiddenSubgroup) {
        super(2, continuation);
        this.$shouldBeHiddenSubgroup = shouldBeHiddenSubgroup;
        this.$groupJid = groupJid;
        this.this$0 = viewModel;
        this.$parentGroupJid = parentGroupJid;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        boolean shouldBeHiddenSubgroup = this.$shouldBeHiddenSubgroup;
        Jid jid = this.$groupJid;
        SelectCommunityForGroupViewModel viewModel = this.this$0;
        Jid jid2 = this.$parentGroupJid;
        return new SelectCommunityForGroupViewModel$linkGroup$1(viewModel, jid, jid2, continuation, shouldBeHiddenSubgroup);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((SelectCommunityForGroupViewModel$linkGroup$1) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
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
            // The hidden list is either exactly the group's raw jid string or empty.
            List list = this.$shouldBeHiddenSubgroup ? KotlinUtils.listOf(this.$groupJid.getRawString()) : EmptyList.INSTANCE;
            CommunityLinkRepository communityLinkRepository = this.this$0.repository;
            Jid jid = this.$parentGroupJid;
            List singletonList = KotlinUtils.listOf(this.$groupJid.getRawString());
            // Set before the call, so resuming after suspension enters the label-1 branch with the
            // repository result in obj.
            this.label = 1;
            obj = communityLinkRepository.linkSubgroups(jid, singletonList, list, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        LinkResult linkResult = (LinkResult) obj;
        // The name may be null. Each message below has a variant that takes the name as its
        // argument and a plainer variant without it.
        String groupName = this.this$0.groupNames.getGroupName(this.$groupJid);
        boolean z = linkResult instanceof LinkFailure;
        // Code 409 is handled apart from the other outcomes: the state becomes a LinkedState that
        // keeps the current link info and adds the error, and no event is logged.
        if (z && ((LinkFailure) linkResult).code == 409) {
            MutableStateFlow state = this.this$0.state;
            Object expected;
            ErrorMessage errorMessage;
            LinkInfo linkInfo;
            // The message is rebuilt on every retry, but only the link info depends on the state
            // read in that pass.
            do {
                Object value;
                expected = value = state.getValue();
                ScreenState screenState = (ScreenState) value;
                int res;
                Object[] args;
                if (groupName == null) {
                    res = R.string.APKTOOL_DUMMYVAL_0x7f12030d;
                    args = new Object[0];
                } else {
                    res = R.string.APKTOOL_DUMMYVAL_0x7f12030c;
                    args = new Object[]{groupName};
                }
                TextSpec textSpec = TextFactory.create(args, res);
                errorMessage = new ErrorMessage(textSpec);
                linkInfo = screenState.getLinkInfo();
            } while (!state.compareAndSet(expected, new LinkedState(linkInfo, errorMessage)));
        } else {
            ErrorMessage errorMessage;
            done: {
                int res;
                Object[] args;
                message: {
                    // For failures the code picks the message: 419 and 429 get their own texts,
                    // and any other code drops through to the generic message after the labelled
                    // block.
                    if (z) {
                        int code = ((LinkFailure) linkResult).code;
                        if (code == 419) {
                            res = R.string.APKTOOL_DUMMYVAL_0x7f12122c;
                            // When a name is known, the named 419 variant replaces the default
                            // resource chosen just above.
                            if (groupName != null) {
                                res = R.string.APKTOOL_DUMMYVAL_0x7f12122b;
                                args = new Object[]{groupName};
                                break message;
                            }
                            args = new Object[0];
                            break message;
                        }
                        if (code == 429) {
                            res = R.string.APKTOOL_DUMMYVAL_0x7f122e57;
                            args = new Object[0];
                            break message;
                        }
                    } else if (linkResult instanceof LinkConflict) {
                        // Each conflict is a pair whose second element is a numeric code, and
                        // firstOrNull takes the first pair in the set's iteration order. For
                        // example, codes -1 then 433 give the 433 message, because the 433 scan
                        // runs before the -1 check.
                        Set set = ((LinkConflict) linkResult).conflicts;
                        Pair pair = (Pair) CollectionUtils3.firstOrNull(set);
                        errorMessage = null;
                        Number firstCode;
                        if (pair != null) {
                            firstCode = (Number) pair.second;
                        } else {
                            firstCode = null;
                        }
                        conflicts: {
                            // An empty set skips the scan. Pairs whose code is null are passed
                            // over.
                            if (!(set instanceof Collection) || !set.isEmpty()) {
                                Iterator iterator = set.iterator();
                                Number conflictCode;
                                do {
                                    if (!iterator.hasNext()) {
                                        break conflicts;
                                    }
                                    conflictCode = (Number) ((Pair) iterator.next()).second;
                                } while (conflictCode == null || conflictCode.intValue() != 433);
                                // A conflict carrying code 433 anywhere in the set selects this
                                // message, whatever the first code is.
                                res = R.string.APKTOOL_DUMMYVAL_0x7f122370;
                                args = new Object[0];
                                break message;
                            }
                        }
                        // A first conflict code of -1 counts as success
                        if (firstCode != null && firstCode.intValue() == -1) {
                            // Leaving the done block with errorMessage still null is what the
                            // state update below treats as success.
                            break done;
                        }
                    }
                    // Generic fallback for failure codes other than 419 and 429, for conflicts
                    // without 433 whose first code is not -1, and for any result that is neither a
                    // failure nor a conflict.
                    res = R.string.APKTOOL_DUMMYVAL_0x7f12122f;
                    if (groupName == null) {
                        args = new Object[0];
                    } else {
                        res = R.string.APKTOOL_DUMMYVAL_0x7f121230;
                        args = new Object[]{groupName};
                    }
                }
                TextSpec textSpec = TextFactory.create(args, res);
                errorMessage = new ErrorMessage(textSpec);
            }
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
                // A null message logs success and moves to a CompletedState with the current link
                // info. Otherwise the failure is logged, and withError records the message with an
                // empty item list.
                if (errorMessage == null) {
                    linkEventLogger.logSuccess();
                    LinkInfo linkInfo = screenState.getLinkInfo();
                    newState = new CompletedState(linkInfo, null);
                } else {
                    linkEventLogger.logFailure();
                    newState = screenState.withError(errorMessage, null, NoItems.INSTANCE, null);
                }
            } while (!state.compareAndSet(expected, newState));
        }
        return Unit.INSTANCE;
    }
}
