/*
 * Turns a stored newsletter search record into a newsletter list item, or null when one can't be
 * built. The raw identifier is parsed and the contact is looked up in the manager's lazily
 * resolved contact store. The latest message from the lazily resolved status store then supplies
 * the timestamp and unread state. A record whose identifier doesn't parse, or whose contact isn't
 * found, yields null, which toDataItems leaves out.
 */
package com.lanvedor.status.updates.viewmodels.search;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import X.ContactCache;
import X.ContactRow;
import X.Function2;
import X.Lazy;
import X.NewsletterDataItem;
import X.NewsletterJid;
import X.NewsletterSearchRecord;
import X.ResultUtils;
import X.StatusBase;
import X.StatusMessage;
import X.StatusStore;
import X.SuspendLambda;
import X.Unit;

public final class RecentSearchItemsManager$toRecentSearchNewsletterDataItem$2 extends SuspendLambda implements Function2 {
    public int label;
    public final NewsletterSearchRecord record;
    public final RecentSearchItemsManager this$0;

    public RecentSearchItemsManager$toRecentSearchNewsletterDataItem$2(RecentSearchItemsManager manager, NewsletterSearchRecord newsletterRecord, Continuation continuation) {
        super(2, continuation);
        record = newsletterRecord;
        this$0 = manager;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        NewsletterSearchRecord newsletterRecord = record;
        RecentSearchItemsManager manager = this$0;
        return new RecentSearchItemsManager$toRecentSearchNewsletterDataItem$2(manager, newsletterRecord, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((RecentSearchItemsManager$toRecentSearchNewsletterDataItem$2) CoroutineInvoker.create(continuation, scope, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label != 0) {
            throw CollectionUtils.resumeBeforeInvoke();
        }
        ResultUtils.throwOnFailure(result);
        // A null from fromString skips every lookup and leaves item null.
        NewsletterJid jid = NewsletterJid.Companion.fromString(record.jidRaw);
        NewsletterDataItem item = null;
        if (jid != null) {
            ContactRow contact = ((ContactCache) Lazy.resolve(this$0.contactStore)).getContact(jid);
            if (contact != null) {
                // When there is a latest message, its timestamp takes precedence over the
                // record's. Unread data is read only when hasUnreadCount reports it, and the
                // message is then cast to StatusMessage for its count. Otherwise the count is 0
                // and the flag is false.
                StatusBase statusBase = ((StatusStore) Lazy.resolve(this$0.statusStore)).getLatestMessage(jid);
                long timestamp;
                boolean hasUnread;
                int unreadCount;
                if (statusBase != null) {
                    timestamp = statusBase.timestamp;
                    if (statusBase.hasUnreadCount()) {
                        hasUnread = true;
                        unreadCount = ((StatusMessage) statusBase).unreadCount;
                    } else {
                        hasUnread = false;
                        unreadCount = 0;
                    }
                } else {
                    // Nothing stored yet: fall back to the time recorded with the search
                    timestamp = record.timestamp;
                    hasUnread = false;
                    unreadCount = 0;
                }
                // The argument order differs from the order of the locals: contact, jid,
                // unreadCount, timestamp, then hasUnread. For example, a message at timestamp 500
                // with 3 unread gives (contact, jid, 3, 500, true).
                item = new NewsletterDataItem(contact, jid, unreadCount, timestamp, hasUnread);
            }
        }
        return item;
    }
}
