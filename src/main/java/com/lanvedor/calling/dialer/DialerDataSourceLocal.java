package com.lanvedor.calling.dialer;

import android.content.Context;

import X.ContactCache;
import X.ContactRow;
import X.ContactStore;

import kotlin.coroutines.CoroutineContext;

/**
 * The dialer's local data: the account's contacts, and the phone's own phone book, read on the
 * io dispatcher.
 */
public final class DialerDataSourceLocal {
    public final Context context;
    public final ContactCache contacts;
    public final CoroutineContext dispatcher = kotlinx.coroutines.Dispatchers.getIO();

    public DialerDataSourceLocal(Context context) {
        this.context = context;
        this.contacts = ContactStore.getInstance();
    }

    /** The account contact with the phone number (digits only), or null. */
    public ContactRow findContact(String digits) {
        // Digits that are not a valid phone user give null before any jid is built from them.
        if (!com.lanvedor.jid.PhoneUserJid.isValidUser(digits)) {
            return null;
        }
        return contacts.getContact(new com.lanvedor.jid.PhoneUserJid(digits));
    }
}
