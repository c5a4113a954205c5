/*
 * Brings a newsletter's stored message enforcements into line with a list of message row ids, in
 * one step with no suspension point. Each id is looked up with the enforcement DAO for this
 * newsletter. Next it loads the newsletter's existing enforcement records from the message store
 * and keeps those whose messageId matches none of the looked-up ones. Both lists then go to
 * updateEnforcements. If the newsletter's chat is not found, it only logs an error and updates
 * nothing.
 */
package com.lanvedor.newsletterenforcements.repository;

import X.CastUtils;
import X.ChatInfo;
import X.CommonHelpers;
import X.Continuation;
import X.CoroutineInvoker;
import X.Function2;
import X.Intrinsics;
import X.MessageEnforcement;
import X.NewsletterJid;
import X.NewsletterMessageEnforcementRepo;
import X.NewsletterMessageStore;
import X.NewsletterQueries;
import X.NumberUtils;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import com.lanvedor.util.Log;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class NewsletterMessageEnforcementRepo$setMessageEnforcementIds$2 extends SuspendLambda implements Function2 {
    /**
     * Row ids as boxed Longs; each is unboxed before its lookup.
     */
    public final List $messageIds;
    public final NewsletterJid $newsletterJid;
    public int label;
    public final NewsletterMessageEnforcementRepo this$0;

    public NewsletterMessageEnforcementRepo$setMessageEnforcementIds$2(NewsletterJid newsletterJid, NewsletterMessageEnforcementRepo newsletterMessageEnforcementRepo, List list, Continuation continuation) {
        super(2, continuation);
        this.$messageIds = list;
        this.this$0 = newsletterMessageEnforcementRepo;
        this.$newsletterJid = newsletterJid;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NewsletterMessageEnforcementRepo$setMessageEnforcementIds$2(this.$newsletterJid, this.this$0, this.$messageIds, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((NewsletterMessageEnforcementRepo$setMessageEnforcementIds$2) CoroutineInvoker.createFor(obj2, obj, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A single step with no suspension, so only label 0 is valid.
        if (this.label != 0) {
            throw CommonHelpers.illegalResumeState();
        }
        ResultUtils.throwOnFailure(obj);
        List list = this.$messageIds;
        NewsletterMessageEnforcementRepo newsletterMessageEnforcementRepo = this.this$0;
        NewsletterJid newsletterJid = this.$newsletterJid;
        ArrayList enforcements = CommonHelpers.newArrayList();
        for (Object messageId : list) {
            long rowId = NumberUtils.unboxLong(messageId);
            MessageEnforcement messageEnforcement = CastUtils.getEnforcementDao(newsletterMessageEnforcementRepo.enforcementDaoProvider).findEnforcement(newsletterJid, rowId);
            // Ids with no stored enforcement are skipped, so the enforcements list can be shorter
            // than $messageIds.
            if (messageEnforcement != null) {
                enforcements.add(messageEnforcement);
            }
        }
        NewsletterMessageEnforcementRepo newsletterMessageEnforcementRepo2 = this.this$0;
        NewsletterJid newsletterJid2 = this.$newsletterJid;
        ChatInfo chatInfo = NewsletterQueries.findChat(newsletterMessageEnforcementRepo2.chatsDatabase, newsletterJid2, false);
        if (chatInfo == null) {
            // Missing chat: the looked-up enforcements are discarded and updateEnforcements is not
            // called.
            Log.e("NewsletterMessageEnforcementUpdater/Unexpectedly couldn't find newsletter to update");
        } else {
            AbstractCollection messages = ((NewsletterMessageStore) newsletterMessageEnforcementRepo2.messageStoreProvider.get()).getMessages(chatInfo);
            ArrayList remaining = CommonHelpers.newArrayList();
            // keep only messages that are not among the fetched enforcements
            outer:
            for (Object message : messages) {
                MessageEnforcement messageEnforcement2 = (MessageEnforcement) message;
                // When the looked-up list is empty, the inner scan is skipped and every existing
                // record is kept.
                if (!(enforcements instanceof Collection) || !enforcements.isEmpty()) {
                    Iterator it = enforcements.iterator();
                    while (it.hasNext()) {
                        // A matching messageId means this record was looked up, so it is dropped.
                        // For example, looked-up ids {5} against existing {5,7} leaves remaining
                        // {7}.
                        if (Intrinsics.areEqual(CastUtils.nextEnforcement(it).messageId, messageEnforcement2.messageId)) {
                            continue outer;
                        }
                    }
                }
                remaining.add(message);
            }
            // Receives the looked-up enforcements together with the existing records that did not
            // match any of them.
            newsletterMessageEnforcementRepo2.updateEnforcements(newsletterJid2, enforcements, remaining);
        }
        return Unit.INSTANCE;
    }
}
