/*
 * Sends one admin invitation per invitee for a channel. It first cancels any pending task held by
 * the handler and shows a progress dialog. For each jid it builds a batch listener that shares one
 * results list and the full invitee list, wraps that listener in a per-jid listener, and sends a
 * request only when the manager's feature check passes. The block never suspends, so it returns
 * once every request has been issued; replies come back through the listeners.
 */
package com.lanvedor.newsletter.multiadmin;

import X.AbPropsChecks;
import X.AdminInviteCallback;
import X.AdminInviteRequest;
import X.BatchInviteListener;
import X.CancellableTask;
import X.CollectionUtils;
import X.ComponentResolver;
import X.ContinuationHandle;
import X.CoroutineInvoker;
import X.IteratorUtils;
import X.JidInviteListener;
import X.NewsletterAdminInvitationHandler;
import X.NewsletterAdminInviteHandler;
import X.NewsletterAdminInviteManager;
import X.NewsletterJid;
import X.ProviderUtils;
import X.ResultUtils;
import X.RuntimeChecks;
import X.SuspendBlock;
import X.TwoArgFunction;
import X.UnitResult;

import com.pelnerio.R;
import com.lanvedor.jid.UserJid;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class NewsletterAdminInvitationHandler$inviteAdminsForChannel$1 extends SuspendBlock implements TwoArgFunction {
    public int label;
    public final NewsletterAdminInvitationHandler this$0;
    public final List $inviteeJids;
    public final NewsletterJid $newsletterJid;
    public final AdminInviteCallback $callback;

    public NewsletterAdminInvitationHandler$inviteAdminsForChannel$1(NewsletterJid channelJid, AdminInviteCallback listener, NewsletterAdminInvitationHandler adminHandler, List list, ContinuationHandle continuation) {
        super(2, continuation);
        this.this$0 = adminHandler;
        this.$inviteeJids = list;
        this.$newsletterJid = channelJid;
        this.$callback = listener;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (label != 0) {
            throw CollectionUtils.illegalResume();
        }
        ResultUtils.throwOnFailure(obj);
        // One results list is shared by every BatchInviteListener in this run, so all per-jid
        // replies go into the same collection.
        ArrayList results = CollectionUtils.newArrayList();
        CancellableTask pending = this.this$0.pendingTask;
        // Cancels an earlier pending task before starting a new batch; this step is skipped when
        // nothing is pending.
        if (pending != null) {
            pending.cancel();
        }
        this.this$0.dialogs.showProgressDialog(R.string.APKTOOL_DUMMYVAL_0x7f12172e, R.string.APKTOOL_DUMMYVAL_0x7f12172d);
        Iterator iterator4 = this.$inviteeJids.iterator();
        for (;iterator4.hasNext();) {
            UserJid jid;
            jid = IteratorUtils.nextUserJid(iterator4);
            NewsletterAdminInvitationHandler handler = this.this$0;
            NewsletterJid newsletterJid = this.$newsletterJid;
            List list5 = this.$inviteeJids;
            AdminInviteCallback listener = this.$callback;
            // Each jid gets a new batch listener, but all of them get the same callback, handler,
            // results list and full invitee list.
            BatchInviteListener adminInviteServiceListener = new BatchInviteListener(listener, this.this$0, results, list5);
            NewsletterAdminInviteManager manager = handler.inviteManager;
            JidInviteListener jidInviteServiceListener = new JidInviteListener(jid, adminInviteServiceListener);
            RuntimeChecks.checkParameters(newsletterJid, jid);
            // When the feature check fails, no request is built for this jid and the loop moves to
            // the next one.
            if (AbPropsChecks.isEnabled(manager.abProps)) {
                NewsletterAdminInviteHandler inviteHandler = manager.newsletterAdminInviteHandler;
                // A missing invite handler throws rather than skipping the jid.
                if (inviteHandler == null) {
                    RuntimeChecks.throwUninitialized("newsletterAdminInviteHandler");
                    throw null;
                }
                ComponentResolver cr = ProviderUtils.resolve(inviteHandler.contextProvider);
                // The request combines the resolved component, the channel, this invitee and the
                // per-jid listener.
                AdminInviteRequest jidInviteService = new AdminInviteRequest(cr, newsletterJid, jid, jidInviteServiceListener);
                jidInviteService.send();
            }
        }
        return UnitResult.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((NewsletterAdminInvitationHandler$inviteAdminsForChannel$1) CoroutineInvoker.createFor(obj2, obj, this)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
	public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        NewsletterAdminInvitationHandler adminHandler = this$0;
        List list = $inviteeJids;
        NewsletterJid newsletterJid = $newsletterJid;
        AdminInviteCallback listener = $callback;
        // Unlike the send block, no scope is stored, because invokeSuspend never reads one.
        return new NewsletterAdminInvitationHandler$inviteAdminsForChannel$1(newsletterJid, listener, adminHandler, list, continuation);
	}
}
