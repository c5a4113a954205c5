/*
 * Turns a stored status search record into a status list item. It returns null when the record's
 * raw identifier doesn't parse or the contact isn't in the manager's contact store. The display
 * name comes from the lazily resolved name formatter, which is called with -1 as its second
 * argument. The block runs in one step and returns its item directly.
 */
package com.lanvedor.status.updates.viewmodels.search;

import X.CollectionUtils;
import X.ContactJid;
import X.ContactCache;
import X.ContactNameFormatter;
import X.ContactRow;
import X.Continuation;
import X.CoroutineInvoker;
import X.Function2;
import X.Lazy;
import X.ResultUtils;
import X.StatusDataItem;
import X.StatusSearchRecord;
import X.SuspendLambda;
import X.Unit;

public final class RecentSearchItemsManager$toRecentSearchStatusDataItem$2 extends SuspendLambda implements Function2 {
    public int label;
    public final StatusSearchRecord record;
    public final RecentSearchItemsManager this$0;

    public RecentSearchItemsManager$toRecentSearchStatusDataItem$2(RecentSearchItemsManager manager, StatusSearchRecord statusRecord, Continuation continuation) {
        super(2, continuation);
        record = statusRecord;
        this$0 = manager;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        StatusSearchRecord statusRecord = record;
        RecentSearchItemsManager manager = this$0;
        return new RecentSearchItemsManager$toRecentSearchStatusDataItem$2(manager, statusRecord, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((RecentSearchItemsManager$toRecentSearchStatusDataItem$2) CoroutineInvoker.create(continuation, scope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label != 0) {
            throw CollectionUtils.resumeBeforeInvoke();
        }
        ResultUtils.throwOnFailure(result);
        ContactJid contactJid = ContactJid.Companion.fromString(record.jidRaw);
        StatusDataItem item = null;
        if (contactJid != null) {
            ContactRow contact = ((ContactCache) Lazy.resolve(this$0.contactStore)).getContact(contactJid);
            if (contact != null) {
                String name = ((ContactNameFormatter) Lazy.resolve(this$0.contactNameFormatter)).getDisplayName(contact, -1);
                // Only the contact, identifier and display name are filled in. The first and
                // fourth slots are null, and both trailing flags are false.
                item = new StatusDataItem(null, contact, contactJid, null, name, false, false);
            }
        }
        return item;
    }
}
