package app.payments.transactiondetails;

import java.util.function.UnaryOperator;

/** Finds the row of a chat's contact in a list: gives the fresh contact for the row with its address. */
public class ChatContactMatcher implements UnaryOperator<Contact> {
    public final Contact contact;

    public ChatContactMatcher(Contact contact) {
        this.contact = contact;
    }

    @Override
    public Contact apply(Contact row) {
        // Rows without an address never match, even when the fresh contact has none either.
        return row != null && row.jid != null && row.jid.equals(contact.jid) ? contact : null;
    }
}
