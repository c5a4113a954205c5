/*
 * Computes, as a single-step suspendable task, the participant count of one community. The
 * community jid is first resolved through the jid store. When that lookup yields nothing the count
 * is 0. Otherwise an experiment flag chooses between asking the participant store for a count
 * directly and counting the participants it returns. The int is boxed so it can travel back as the
 * coroutine's generic result.
 */
package com.lanvedor.community;

import X.AbConfig;
import X.AbPropsFlags;
import X.CollectionUtils;
import X.CommunityMembersManager;
import X.Continuation;
import X.CoroutineInvoker;
import X.ExperimentFlags;
import X.Function2;
import X.GroupParticipantStore;
import X.Jid;
import X.KotlinUtils;
import X.NumberUtils;
import X.ResultUtils;
import X.SelectCommunityForGroupActivitySettings;
import X.StoreUtils;
import X.SuspendLambda;
import X.Unit;

public final class SelectCommunityForGroupActivitySettings$getSections$1$list$1$1$memberCountDeferred$1 extends SuspendLambda implements Function2 {
    public int label;
    public final SelectCommunityForGroupActivitySettings this$0;
    public final Jid $communityJid;

    public SelectCommunityForGroupActivitySettings$getSections$1$list$1$1$memberCountDeferred$1(SelectCommunityForGroupActivitySettings selectCommunityForGroupActivitySettings, Jid jid, Continuation continuation) {
        super(2, continuation);
        this.this$0 = selectCommunityForGroupActivitySettings;
        this.$communityJid = jid;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SelectCommunityForGroupActivitySettings selectCommunityForGroupActivitySettings = this.this$0;
        Jid jid = this.$communityJid;
        return new SelectCommunityForGroupActivitySettings$getSections$1$list$1$1$memberCountDeferred$1(selectCommunityForGroupActivitySettings, jid, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((SelectCommunityForGroupActivitySettings$getSections$1$list$1$1$memberCountDeferred$1) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Only label 0 is valid here: the body never suspends, so any resume with another label is
        // rejected.
        if (this.label != 0) {
            throw CollectionUtils.illegalResumeException();
        }
        ResultUtils.throwOnFailure(obj);
        CommunityMembersManager communityMembersManager = this.this$0.communityMembersManager;
        // The manager is a late-initialized field of the activity, so reading it before it is set
        // throws here instead of producing a count.
        if (communityMembersManager == null) {
            KotlinUtils.throwUninitialized("communityMembersManager");
            throw null;
        }
        Jid jid = this.$communityJid;
        // The cast assumes the injected manager is a CommunityMembersDirectory; any other
        // implementation fails with a ClassCastException.
        CommunityMembersDirectory directory = (CommunityMembersDirectory) communityMembersManager;
        KotlinUtils.checkParameterNotNull(jid, 0);
        Jid resolvedJid = StoreUtils.resolveJidStore(directory.jidStoreProvider).lookupJid(jid);
        int count;
        if (resolvedJid != null) {
            AbConfig abConfig = directory.abConfig;
            // With flag 14077 on, the store's count query is used. With it off, the participants
            // for the jid are fetched and then counted.
            boolean useCount = AbPropsFlags.isEnabled(ExperimentFlags.DEFAULT, abConfig, 14077);
            GroupParticipantStore participantStore = directory.participantsManager.participantStore;
            count = useCount ? participantStore.getParticipantCount(resolvedJid) : participantStore.getParticipants(resolvedJid).count();
        } else {
            // A community the jid store cannot resolve yields 0 rather than an error.
            count = 0;
        }
        return NumberUtils.boxInt(count);
    }
}
