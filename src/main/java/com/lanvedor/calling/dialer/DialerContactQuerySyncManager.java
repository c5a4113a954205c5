package com.lanvedor.calling.dialer;

import X.ContactCache;
import X.ContactLookupResult;
import X.ContactRow;
import X.DialerContact;
import X.LookupStatus;

import com.lanvedor.jid.UserJid;

import java.util.Collections;
import java.util.List;

/**
 * Looks typed phone numbers up to find the WhatsApp users they belong to. Stands in for the
 * server's contact query, which can't be had here: a number is answered from the WhatsApp users
 * this device knows.
 */
public class DialerContactQuerySyncManager {
    /** Turns a search query into the phone numbers it can stand for. */
    public static final class QuerySyncHelper {
        /** The query's phone number (its digits, 5 to 15 of them), or none when it is not one. */
        public Object fetchContacts(String query, kotlin.coroutines.Continuation continuation) {
            // The result holds at most one entry, the digits, and is empty for text that is no
            // phone number.
            String digits = digitsOf(query);
            return digits == null ? Collections.emptyList() : Collections.singletonList(digits);
        }
    }

    public final QuerySyncHelper querySyncHelper = new QuerySyncHelper();
    private final ContactCache contacts;

    public DialerContactQuerySyncManager(ContactCache contacts) {
        this.contacts = contacts;
    }

    /** Looks the query's phone number up; sync asks for a fresh answer (the stand-in always has one). */
    public Object queryContacts(String query, kotlin.coroutines.Continuation continuation, boolean sync) {
        String digits = digitsOf(query);
        if (digits == null) {
            return new ContactLookupResult(LookupStatus.INVALID_NUMBER, null);
        }
        // The first contact whose user part equals the digits wins. The match is exact, so the
        // same number typed with another prefix does not match.
        List<ContactRow> rows = contacts.getContacts();
        for (ContactRow row : rows) {
            if (row.jid instanceof UserJid && digits.equals(row.jid.user)) {
                return new ContactLookupResult(LookupStatus.SUCCESS_USER_IN_WA, new DialerContact(digits, (UserJid) row.jid));
            }
        }
        // With no match, the result still carries the digits, with no jid.
        return new ContactLookupResult(LookupStatus.USER_NOT_IN_WA, new DialerContact(digits, null));
    }

    private static String digitsOf(String query) {
        // Only an optional leading '+' followed by digits, spaces, parentheses and hyphens counts;
        // any letter makes the query no number.
        if (query == null || !query.trim().matches("\\+?[0-9 ()\\-]+")) {
            return null;
        }
        // Example: "+1 (555) 010-2000" gives "15550102000", 11 digits, which is kept; "12-34"
        // gives 4 digits, and so null.
        String digits = query.replaceAll("[^0-9]", "");
        return digits.length() >= 5 && digits.length() <= 15 ? digits : null;
    }
}
