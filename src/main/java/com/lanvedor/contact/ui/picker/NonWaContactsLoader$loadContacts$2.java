/*
 * Loads contacts for its enclosing loader as a suspendable body with no suspension points, so it
 * finishes in a single call to invokeSuspend. It fills a fresh list from the loader's contact
 * cache, sorts it in place with a comparator built from the loader's display name resolver and
 * sort key provider, and returns the result through ListConverters. Both create and invoke build a
 * new instance bound to the same loader, so each run starts at label zero.
 */
package com.lanvedor.contact.ui.picker;

import X.CollectionUtils;
import X.ContactNameComparator;
import X.Continuation;
import X.Function2;
import X.ListConverters;
import X.ListSorter;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import java.util.ArrayList;

// Coroutine body behind NonWaContactsLoader.load: collects the cached contacts and sorts them.
public final class NonWaContactsLoader$loadContacts$2 extends SuspendLambda implements Function2 {
    /**
     * Only state zero is ever valid, because the body never suspends and so never moves the label
     * on.
     */
    public int label;
    public final NonWaContactsLoader this$0;

    @Override
    public final Continuation create(Object completion, Continuation $completion) {
        return new NonWaContactsLoader$loadContacts$2(this.this$0, $completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The first argument is ignored; a fresh instance is started with Unit as its resume
        // value.
        return new NonWaContactsLoader$loadContacts$2(this.this$0, (Continuation) p2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        if (this.label == 0) {
            // A failed resume value is rethrown here before any contacts are read.
            ResultUtils.throwOnFailure($result);
            ArrayList contacts = CollectionUtils.newArrayList();
            this.this$0.contactsSource.loadInto(contacts);
            // The comparator reads the loader's fields when it is built, so both must already be
            // set by the loader's constructor.
            ListSorter.sort(contacts, new ContactNameComparator(this.this$0.displayNameResolver, this.this$0.sortKeyProvider));
            return ListConverters.toList(contacts);
        }
        // Any label other than zero means a resume the body never expects.
        throw CollectionUtils.resumeStateError();
    }

    public NonWaContactsLoader$loadContacts$2(NonWaContactsLoader nonWaContactsLoader, Continuation $completion) {
        super(2, $completion);
        this.this$0 = nonWaContactsLoader;
    }
}
