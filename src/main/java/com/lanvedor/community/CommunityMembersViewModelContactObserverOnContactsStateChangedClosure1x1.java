/*
 * Suspending task that refreshes the members for a batch of changed contacts. At label 0 it wraps
 * the collection in an IterableFlow, passes each item through MemberFilters and hands the result
 * to refreshMembers with photoChanged false. Label 1 is stored before the call, so a resumed run
 * only rethrows any failure and ends with Unit.
 */
package com.lanvedor.community;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.FlowOps;
import X.FlowView;
import X.Function2;
import X.IterableFlow;
import X.MemberFilters;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import java.util.Collection;

public final class CommunityMembersViewModelContactObserverOnContactsStateChangedClosure1x1 extends SuspendLambda implements Function2
{
    public final CommunityMembersViewModel this$0;
    /**
     * The changed contacts. They are captured once and passed to every copy that create makes.
     */
    public final Collection $contactsChanged;
    /**
     * Resume point: 0 before the refresh is called, 1 after it. Any other value throws.
     */
    public int label;

    public CommunityMembersViewModelContactObserverOnContactsStateChangedClosure1x1(CommunityMembersViewModel c, Collection collection, Continuation continuation) {
        super(2, continuation);
        this.this$0 = c;
        this.$contactsChanged = collection;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CommunityMembersViewModelContactObserverOnContactsStateChangedClosure1x1(this.this$0, this.$contactsChanged, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        return ((CommunityMembersViewModelContactObserverOnContactsStateChangedClosure1x1)CoroutineInvoker.createFor(obj1, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj1 = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: 
                ResultUtils.throwOnFailure(obj);
                CommunityMembersViewModel communitymembersviewmodel = this.this$0;
                Collection collection = this.$contactsChanged;
                IterableFlow contacts = new IterableFlow(collection);
                // MemberFilters is applied to each contact. If no member is found for the result,
                // refreshMembers returns without a directory load.
                FlowView flowview = FlowOps.mapFlowEach(MemberFilters.INSTANCE, contacts);
                this.label = 1;
                // A suspended refresh returns the marker here. The next invokeSuspend then runs
                // case 1.
                if (CommunityMembersViewModel.refreshMembers(communitymembersviewmodel, this, flowview, false) == ((CoroutineSingletons) (obj1))) {
                    return ((CoroutineSingletons) (obj1));
                }
                break;
            case 1: 
                ResultUtils.throwOnFailure(obj);
                break;
            default: 
                throw CollectionUtils.newIllegalState();
        }
        return Unit.INSTANCE;
    }
}
