/*
 * Runs the send step of the admin-invite picker as a suspend block that never suspends. create
 * copies the captured channel, selector, caption and invitee list into a fresh instance and stores
 * the incoming scope in L$0. invoke builds that instance and runs it. invokeSuspend fetches the
 * invitation handler, calls the preparation step for the invitees and then launches the
 * per-invitee invitation block in the same scope.
 */
package com.lanvedor.newsletter.multiadmin;

import X.ActivityComponentFactory;
import X.CollectionUtils;
import X.ContinuationHandle;
import X.CoroutineInvoker;
import X.NewsletterAdminInvitationHandler;
import X.NewsletterJid;
import X.Preconditions2;
import X.ResultUtils;
import X.SelectorInviteCallback;
import X.SuspendBlock;
import X.TaskScope;
import X.TwoArgFunction;
import X.UnitResult;

import java.util.List;

public final class InviteNewsletterAdminSelector$onSend$1 extends SuspendBlock implements TwoArgFunction {
    /**
     * Holds the scope handed to create; invokeSuspend reads it back as the TaskScope for both the
     * preparation call and the nested launch.
     */
    public Object L$0;
    /**
     * Stays 0 because invokeSuspend finishes in one pass; any other value is treated as an illegal
     * resume and throws.
     */
    public int label;
    public final InviteNewsletterAdminSelector this$0;
    public final NewsletterJid $newsletterJid;
    public final List $inviteeJids;
    public final String $caption;

    public InviteNewsletterAdminSelector$onSend$1(NewsletterJid channelJid, InviteNewsletterAdminSelector selector, String str, List copiedAdmins, ContinuationHandle continuation) {
        super(2, continuation);
        this.this$0 = selector;
        this.$newsletterJid = channelJid;
        this.$inviteeJids = copiedAdmins;
        this.$caption = str;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (label != 0) {
            throw CollectionUtils.illegalResume();
        }
        ResultUtils.throwOnFailure(obj);
        TaskScope coroutineScope = (TaskScope) L$0;
        NewsletterAdminInvitationHandler adminHandler = (NewsletterAdminInvitationHandler) this$0.inviteHandler.get();
        NewsletterJid channelJid = this.$newsletterJid;
        List copiedAdmins = this.$inviteeJids;
        InviteNewsletterAdminSelector selector = this.this$0;
        String str = this.$caption;
        // The callback gets the channel, the selector and the caption so the invitation block can
        // report back to this picker.
        SelectorInviteCallback callback = new SelectorInviteCallback(channelJid, selector, str, 1);
        // Runs before the launch, on the same scope, channel and invitee list that the invitation
        // block receives.
        ActivityComponentFactory.prepareInvite(coroutineScope, channelJid, copiedAdmins);
        Preconditions2.launch(new NewsletterAdminInvitationHandler$inviteAdminsForChannel$1(channelJid, callback, adminHandler, copiedAdmins, null), coroutineScope);
        return UnitResult.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Each call goes through createFor and then create, so every run uses a fresh instance
        // that starts at label 0.
        return ((InviteNewsletterAdminSelector$onSend$1) CoroutineInvoker.createFor(obj2, obj, this)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
	public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        InviteNewsletterAdminSelector selector = this.this$0;
        NewsletterJid channelJid = this.$newsletterJid;
        List list = this.$inviteeJids;
        String str = this.$caption;
		InviteNewsletterAdminSelector$onSend$1 obj3;
        obj3 = new InviteNewsletterAdminSelector$onSend$1(channelJid, selector, str, list, continuation);
        obj3.L$0 = obj;
        return obj3;
	}
}
