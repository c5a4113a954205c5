/*
 * Loads contacts for its enclosing loader in one call to invokeSuspend, with no suspension points.
 * It fetches every accepted invite, wraps the list in a ContactIterable, maps each entry with a
 * ContactMapper bound to the loader, and keeps the mapped results that ContactFilters.INSTANCE
 * accepts. The kept results are then collected into a list. Both create and invoke build a new
 * instance tied to the same loader, so each run begins at label zero.
 */
package com.lanvedor.contact.ui.picker;

import X.AcceptedInvites;
import X.CollectionUtils;
import X.ContactFilters;
import X.ContactIterable;
import X.ContactMapper;
import X.Continuation;
import X.Function2;
import X.ResultUtils;
import X.SequenceUtils;
import X.SuspendLambda;
import X.Unit;

import java.util.ArrayList;

// Coroutine body behind RecentlyAcceptedInviteContactsLoader.load: maps accepted invites to contacts and filters them.
public final class RecentlyAcceptedInviteContactsLoader$loadContacts$2 extends SuspendLambda implements Function2 {
    /**
     * Stays at zero, because the body returns without ever suspending.
     */
    public int label;
    public final RecentlyAcceptedInviteContactsLoader this$0;

    @Override
    public final Continuation create(Object completion, Continuation $completion) {
        return new RecentlyAcceptedInviteContactsLoader$loadContacts$2(this.this$0, $completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The first argument is ignored, and the new instance is resumed with Unit.
        return new RecentlyAcceptedInviteContactsLoader$loadContacts$2(this.this$0, (Continuation) p2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        if (this.label == 0) {
            ResultUtils.throwOnFailure($result);
            // The invites come from the provider on each run, so every load sees the current set.
            ArrayList acceptedInvites = ((AcceptedInvites) this.this$0.acceptedInvitesProvider.get()).getAll();
            // Mapping runs before filtering, so the filter tests mapped contacts rather than raw
            // invites; the mapper gets the loader itself so it can read the loader's fields.
            return SequenceUtils.toList(SequenceUtils.filter(ContactFilters.INSTANCE, SequenceUtils.map(new ContactMapper(this.this$0), new ContactIterable(acceptedInvites))));
        }
        // Reached only when the label is not zero, which this body never sets.
        throw CollectionUtils.resumeStateError();
    }

    public RecentlyAcceptedInviteContactsLoader$loadContacts$2(RecentlyAcceptedInviteContactsLoader recentlyAcceptedInviteContactsLoader, Continuation $completion) {
        super(2, $completion);
        this.this$0 = recentlyAcceptedInviteContactsLoader;
    }
}
