/*
 * Supplies device contacts by running DeviceContactsLoader$loadContacts$2 under withContext with
 * the caller's coroutineScopeHolder; the query is not read.
 */
package com.lanvedor.contact.ui.picker;

import X.ContactCache;
import X.ContactQuery;
import X.ContactsLoader;
import X.Continuation;
import X.CoroutineScopeHolder;
import X.IteratorUtils;
import X.WithContextHelper;

public final class DeviceContactsLoader implements ContactsLoader {
    /**
     * Obtained once when the loader is constructed and read by every load.
     */
    public final ContactCache contactStore = IteratorUtils.getContactCache();

    @Override
    public String getName() {
        return "com.lanvedor.contact.ui.picker.DeviceContactsLoader";
    }

    @Override
    public Object load(ContactQuery contactQuery, Continuation continuation, CoroutineScopeHolder coroutineScopeHolder) {
        return WithContextHelper.withContext(continuation, coroutineScopeHolder, new DeviceContactsLoader$loadContacts$2(this, null));
    }
}
