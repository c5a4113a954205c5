/*
 * Suspending task that refreshes one contact's member entry after a profile photo change. At label
 * 0 it wraps the single jid in a JidSource and calls refreshMembers with photoChanged true. Label
 * 1 is set first, so a resumed run only rethrows a failure and returns Unit.
 */
package com.lanvedor.community;

import X.CollectionUtils;
import X.ContactJid;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.JidSource;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class CommunityMembersViewModelContactObserverOnProfilePhotoChangedClosure1x1 extends SuspendLambda implements Function2
{
    public final CommunityMembersViewModel this$0;
    public final ContactJid $jid;
    /**
     * Resume point: 0 before the refresh is called, 1 after it. Any other value throws.
     */
    public int label;

    public CommunityMembersViewModelContactObserverOnProfilePhotoChangedClosure1x1(CommunityMembersViewModel c, ContactJid contactjid, Continuation continuation) {
        super(2, continuation);
        this.this$0 = c;
        this.$jid = contactjid;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Makes a new copy with the same model and jid for the new continuation, starting at label
        // 0.
        return new CommunityMembersViewModelContactObserverOnProfilePhotoChangedClosure1x1(this.this$0, this.$jid, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        // Builds a fresh copy through CoroutineInvoker and starts it with Unit as its first
        // result.
        return ((CommunityMembersViewModelContactObserverOnProfilePhotoChangedClosure1x1)CoroutineInvoker.createFor(obj1, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj1 = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: 
                ResultUtils.throwOnFailure(obj);
                CommunityMembersViewModel communitymembersviewmodel = this.this$0;
                ContactJid contactjid = this.$jid;
                JidSource jids = new JidSource(new ContactJid[]{contactjid}, 0);
                this.label = 1;
                // This task passes true here, so MemberMapper gets the photo flag when rebuilding
                // the entry.
                if (CommunityMembersViewModel.refreshMembers(communitymembersviewmodel, this, jids, true) == ((CoroutineSingletons) (obj1))) {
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
