/*
 * Runs the display-name helper's closure for several contacts held in an in-memory contact cache
 * and checks which name, if any, comes back. Each lookup is wrapped by ContextSwitcher.block and
 * run to completion with runBlocking. All contacts are in the cache before the first lookup.
 */
package com.lanvedor.usercontrol.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import X.BusinessProfile;
import X.ContactCache;
import X.ContactRow;
import X.ContextSwitcher;
import X.DisplayNameHelper;
import X.DisplayNameProvider;
import X.Jid;

import com.lanvedor.jid.UserJid;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

/** The user control screens' contact name: a contact's own name, or a verified business's name only. */
public class DisplayNameHelperGetDisplayNameClosure2Test {

    /**
     * Returns the closure's result as an Object; null means the helper had no name to give.
     */
    private static Object nameOf(DisplayNameHelper helper, UserJid jid) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                ContextSwitcher.block(new DisplayNameHelperGetDisplayNameClosure2(jid, helper, null)));
    }

    /**
     * Builds the jid from a bare number and the user server and stores the row; the test sets
     * names on the returned row afterwards, so it relies on the cache holding this same row.
     */
    private static ContactRow row(ContactCache contacts, String number) {
        ContactRow row = new ContactRow((UserJid) Jid.fromString(number + "@s.whatsapp.net"));
        contacts.put(row);
        return row;
    }

    @Test
    public void namesContactsAndOnlyVerifiedBusinesses() throws Exception {
        ContactCache contacts = new ContactCache();
        DisplayNameHelper helper = new DisplayNameHelper(contacts, new DisplayNameProvider());
        ContactRow friend = row(contacts, "15550003001");
        friend.name = "Bea";
        ContactRow verified = row(contacts, "15550003002");
        verified.verifiedName = "Bakery";
        // A profile built with 3 lets the verified name through; the one built with 1 below gives
        // null even though a verified name is set.
        verified.businessProfile = new BusinessProfile(3);
        ContactRow unverified = row(contacts, "15550003003");
        unverified.verifiedName = "Shop";
        unverified.businessProfile = new BusinessProfile(1);

        assertEquals("Bea", nameOf(helper, (UserJid) friend.jid));
        assertEquals("Bakery", nameOf(helper, (UserJid) verified.jid));
        assertNull(nameOf(helper, (UserJid) unverified.jid));
        // A null jid gives null rather than an error.
        assertNull(nameOf(helper, null));
    }
}
