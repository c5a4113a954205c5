/*
 * Builds the non-contact search manager with a dialer sync manager over a contact cache, a config,
 * and unconfined scopes so each search completes inside initSearch. With the config answering 1
 * for one id, a formatted number matching the cached entry yields its row, while an unmatched
 * number yields null. The same query on a manager with the plain config also yields null.
 */
package com.lanvedor.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import X.AbConfig;
import X.ContactCache;
import X.ContactRow;
import X.CoroutineScopeHolder;
import X.NonContactsSearchManager;

import com.lanvedor.calling.dialer.DialerContactQuerySyncManager;
import com.lanvedor.jid.PhoneUserJid;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A phone number typed into search finds the WhatsApp user behind it, when the non-contact search is on. */
@RunWith(RobolectricTestRunner.class)
public class NonContactsSearchManagerTest {

    @Test
    public void findsTheWhatsAppUserOfATypedNumber() {
        ContactCache contacts = new ContactCache();
        contacts.getContactRow(new PhoneUserJid("15551234567"));
        DialerContactQuerySyncManager dialer = new DialerContactQuerySyncManager(contacts);
        // This anonymous override is the only difference between the first manager and the off
        // manager built below.
        AbConfig nonContactSearchOn = new AbConfig() {
            @Override
            public long getLong(int id) {
                // Only id 12723 answers 1; every other id keeps the base answer.
                return id == 12723 ? 1L : super.getLong(id);
            }
        };
        NonContactsSearchManager manager = new NonContactsSearchManager(() -> dialer, nonContactSearchOn, contacts,
                new CoroutineScopeHolder(Dispatchers.getUnconfined()), CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));

        // The query carries a plus, spaces, brackets and a dash, yet the found row's user is the
        // digits alone, so that punctuation does not stop the match.
        manager.initSearch("+1 (555) 123-4567");
        ContactRow found = manager.resultLiveData.getValue();
        assertEquals("15551234567", found.jid.user);

        manager.initSearch("+1 555 000 0000");
        // A well-formed number with no cached match clears the result to null rather than keeping
        // the previous row.
        assertNull(manager.resultLiveData.getValue());

        NonContactsSearchManager off = new NonContactsSearchManager(() -> dialer, new AbConfig(), contacts,
                new CoroutineScopeHolder(Dispatchers.getUnconfined()), CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        off.initSearch("+1 (555) 123-4567");
        // With the base config, the same query that matched above gives no result.
        assertNull(off.resultLiveData.getValue());
    }
}
