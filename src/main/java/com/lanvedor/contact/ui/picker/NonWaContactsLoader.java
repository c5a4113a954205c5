/*
 * Runs its loading work through ContextSwitcher.runIn, which receives the caller's continuation
 * and scope. The constructor takes all three collaborators from static lookups, and the body class
 * reads them directly through the public fields. The request argument of load is never read.
 */
package com.lanvedor.contact.ui.picker;

import X.AppConfig;
import X.ComponentResolver;
import X.ContactCache;
import X.ContactsLoader;
import X.ContactsRequest;
import X.ContextSwitcher;
import X.Continuation;
import X.ContinuationCallbackFactory;
import X.CoroutineScopeHolder;
import X.DisplayNameResolver;
import X.IteratorUtils;

public final class NonWaContactsLoader implements ContactsLoader {
    public final AppConfig sortKeyProvider;
    public final DisplayNameResolver displayNameResolver;
    public final ContactCache contactsSource;

    public NonWaContactsLoader() {
        this.sortKeyProvider = ComponentResolver.appConfig();
        this.displayNameResolver = ContinuationCallbackFactory.displayNameResolver();
        this.contactsSource = IteratorUtils.contactCache();
    }

    @Override
    public String loaderKey() {
        // The key is the class's fully qualified name.
        return "com.lanvedor.contact.ui.picker.NonWaContactsLoader";
    }

    @Override
    public Object load(ContactsRequest request, Continuation continuation, CoroutineScopeHolder $this$load) {
        // The body gets a null completion, and runIn receives the caller's continuation in its
        // place.
        return ContextSwitcher.runIn(continuation, $this$load, new NonWaContactsLoader$loadContacts$2(this, null));
    }
}
