package app.payments.transactiondetails;

import java.util.function.UnaryOperator;

/**
 * Finds the rows of a user in a list: gives the fresh contact for the row with the user's
 * address, or whose primary contact has it.
 */
public class UserContactMatcher implements UnaryOperator<Contact> {
    public final Contact contact;

    public UserContactMatcher(Contact contact) {
        this.contact = contact;
    }

    @Override
    public Contact apply(Contact row) {
        // A null row, or a contact with no jid, never matches.
        if (row == null || contact.jid == null) {
            return null;
        }
        boolean same = contact.jid.equals(row.jid)
                || row.primaryContact != null && contact.jid.equals(row.primaryContact.jid);
        // Returns the fresh contact, not the row, so the caller can put it in the row's place.
        return same ? contact : null;
    }
}
