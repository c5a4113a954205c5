/*
 * Suspending task that refreshes the user's own member entry after the user's about text changes.
 * At label 0 it reads the user's jid from the model's MeManager, wraps it in a JidSource and calls
 * refreshMembers with photoChanged false. Label 1 is stored first, so a resumed run only rethrows
 * a failure. When the refresh finds the user's member, refreshMembers updates myMember as well as
 * membersMap.
 */
package com.lanvedor.community;

import X.CollectionUtils;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.JidSource;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;
import X.UserUtils;

import com.lanvedor.jid.PhoneUserJid;

public final class CommunityMembersViewModelMyStatusChangeObserverOnAboutMeChangedClosure1x1 extends SuspendLambda implements Function2
{
    public final CommunityMembersViewModel this$0;
    /**
     * Resume point: 0 before the refresh is called, 1 after it. Any other value throws.
     */
    public int label;

    public CommunityMembersViewModelMyStatusChangeObserverOnAboutMeChangedClosure1x1(CommunityMembersViewModel c, Continuation continuation) {
        super(2, continuation);
        this.this$0 = c;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CommunityMembersViewModelMyStatusChangeObserverOnAboutMeChangedClosure1x1(this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        // Ignores its first argument and runs a new instance built directly for the given
        // continuation.
        Continuation continuation = (Continuation)obj1;
        CommunityMembersViewModel communitymembersviewmodel = this.this$0;
        return new CommunityMembersViewModelMyStatusChangeObserverOnAboutMeChangedClosure1x1(communitymembersviewmodel, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj1 = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: 
                ResultUtils.throwOnFailure(obj);
                CommunityMembersViewModel communitymembersviewmodel = this.this$0;
                PhoneUserJid userjid = UserUtils.meJid(communitymembersviewmodel.meManager);
                JidSource jids = new JidSource(new PhoneUserJid[]{userjid}, 0);
                this.label = 1;
                // If refreshMembers suspends, the marker is returned upward, and the next
                // invokeSuspend runs case 1.
                if (CommunityMembersViewModel.refreshMembers(communitymembersviewmodel, this, jids, false) == ((CoroutineSingletons) (obj1))) {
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
