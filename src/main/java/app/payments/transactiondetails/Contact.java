package app.payments.transactiondetails;

import X.ContactJid;
import X.ContactRow;
import X.Jid;

/** One known contact, group or newsletter: a contact row with typed access to its address. */
public class Contact extends ContactRow {
    public Contact(ContactJid jid) {
        super(jid);
    }

    /** The contact's address. */
    public ContactJid getJid() {
        return jid;
    }

    /** The address if it is of the given kind, else null. */
    public Jid getJidOfType(Class<?> type) {
        return type.isInstance(jid) ? jid : null;
    }

    /** The address as the given kind, or null when it is another kind. */
    public <T> T getJidAs(Class<T> type) {
        return getJid(type);
    }
}
