/*
 * Suspending task that refreshes one member after that user's about text changes. At label 0,
 * invokeSuspend wraps the single jid in a JidSource and calls
 * CommunityMembersViewModel.refreshMembers with photoChanged false. Label 1 is stored before the
 * call, so a resumed run only rethrows a failure and returns Unit.
 */
package com.lanvedor.community;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.JidSource;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import com.lanvedor.jid.UserJid;

public final class CommunityMembersViewModelContactObserverOnAboutMessageChangedClosure1x1 extends SuspendLambda implements Function2
{
    public final CommunityMembersViewModel this$0;
    public final UserJid $jid;
    /**
     * Resume point: 0 before the refresh is called, 1 after it. Any other value throws.
     */
    public int label;

    public CommunityMembersViewModelContactObserverOnAboutMessageChangedClosure1x1(CommunityMembersViewModel c, UserJid userjid, Continuation continuation) {
        super(2, continuation);
        this.this$0 = c;
        this.$jid = userjid;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Makes a new copy with the same model and jid for the new continuation, so each start
        // begins at label 0.
        return new CommunityMembersViewModelContactObserverOnAboutMessageChangedClosure1x1(this.this$0, this.$jid, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        // Builds a fresh copy through CoroutineInvoker and starts it with Unit as its first
        // result.
        return ((CommunityMembersViewModelContactObserverOnAboutMessageChangedClosure1x1)CoroutineInvoker.createFor(obj1, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj1 = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: 
                ResultUtils.throwOnFailure(obj);
                CommunityMembersViewModel communitymembersviewmodel = this.this$0;
                UserJid userjid = this.$jid;
                JidSource jids = new JidSource(new UserJid[]{userjid}, 0);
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
