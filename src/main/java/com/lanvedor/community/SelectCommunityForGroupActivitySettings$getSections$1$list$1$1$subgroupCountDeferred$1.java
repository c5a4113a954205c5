/*
 * Computes, as a single-step suspendable task, how many subgroups are stored for one community by
 * taking the size of the list the subgroup store returns for its jid. It needs the activity's
 * community chat manager to be set, and it boxes the count so it travels as a generic coroutine
 * result.
 */
package com.lanvedor.community;

import X.CollectionUtils;
import X.CommunityChatManager;
import X.Continuation;
import X.CoroutineInvoker;
import X.Function2;
import X.Jid;
import X.KotlinUtils;
import X.NumberUtils;
import X.ResultUtils;
import X.SelectCommunityForGroupActivitySettings;
import X.SuspendLambda;
import X.Unit;

public final class SelectCommunityForGroupActivitySettings$getSections$1$list$1$1$subgroupCountDeferred$1 extends SuspendLambda implements Function2 {
    public int label;
    public final SelectCommunityForGroupActivitySettings this$0;
    public final Jid $communityJid;

    public SelectCommunityForGroupActivitySettings$getSections$1$list$1$1$subgroupCountDeferred$1(SelectCommunityForGroupActivitySettings selectCommunityForGroupActivitySettings, Jid jid, Continuation continuation) {
        super(2, continuation);
        this.this$0 = selectCommunityForGroupActivitySettings;
        this.$communityJid = jid;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SelectCommunityForGroupActivitySettings selectCommunityForGroupActivitySettings = this.this$0;
        Jid jid = this.$communityJid;
        return new SelectCommunityForGroupActivitySettings$getSections$1$list$1$1$subgroupCountDeferred$1(selectCommunityForGroupActivitySettings, jid, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((SelectCommunityForGroupActivitySettings$getSections$1$list$1$1$subgroupCountDeferred$1) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Runs once from label 0; there is no suspension point, so any other label means an
        // illegal resume.
        if (this.label != 0) {
            throw CollectionUtils.illegalResumeException();
        }
        ResultUtils.throwOnFailure(obj);
        CommunityChatManager communityChatManager = this.this$0.communityChatManager;
        // Late-initialized field: if it was never set, this throws instead of reporting zero
        // subgroups.
        if (communityChatManager == null) {
            KotlinUtils.throwUninitialized("communityChatManager");
            throw null;
        }
        Jid jid = this.$communityJid;
        KotlinUtils.checkParameterNotNull(jid, 0);
        // Unlike the member count, the jid is used as given, with no store lookup. The result is
        // the raw size of the returned list, so it is 0 only when that list is empty.
        return NumberUtils.boxInt(communityChatManager.subgroupStore.getSubgroups(jid).size());
    }
}
