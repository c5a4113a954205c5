/*
 * Sets up the loader's collaborators at construction and hands the loading work to its coroutine
 * body through ContextSwitcher.runIn. The body reads the accepted invites provider directly from
 * this instance, and load never reads its request argument.
 */
package com.lanvedor.contact.ui.picker;

import X.ContactCache;
import X.ContactsLoader;
import X.ContactsRequest;
import X.ContextSwitcher;
import X.Continuation;
import X.CoroutineScopeHolder;
import X.InstanceProvider;
import X.IteratorUtils;
import X.ServiceInjector;

public final class RecentlyAcceptedInviteContactsLoader implements ContactsLoader {
    public final InstanceProvider acceptedInvitesProvider;
    public final ContactCache contactsSource;

    public RecentlyAcceptedInviteContactsLoader() {
        // Only the provider is resolved here; the invites are fetched each time the body runs.
        this.acceptedInvitesProvider = ServiceInjector.provider(65977);
        this.contactsSource = IteratorUtils.contactCache();
    }

    @Override
    public String loaderKey() {
        return "com.lanvedor.contact.ui.picker.RecentlyAcceptedInviteContactsLoader";
    }

    @Override
    public Object load(ContactsRequest request, Continuation continuation, CoroutineScopeHolder $this$load) {
        // The body starts with a null completion, and runIn supplies the caller's continuation and
        // scope.
        return ContextSwitcher.runIn(continuation, $this$load, new RecentlyAcceptedInviteContactsLoader$loadContacts$2(this, null));
    }
}
