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
        // A null address is an instance of no type, so it gives null.
        return type.isInstance(jid) ? jid : null;
    }

    /** The address as the given kind, or null when it is another kind. */
    public <T> T getJidAs(Class<T> type) {
        return getJid(type);
    }

    /**
     * Puts the contact that matcher gives for a row in place of that row (a matcher gives null for
     * rows it does not match); true when a row was replaced.
     */
    public static boolean replaceMatching(java.util.List<Contact> items, java.util.function.UnaryOperator<Contact> matcher) {
        boolean replaced = false;
        // The list must support set; an unmodifiable list throws on the first replacement.
        for (int i = 0; i < items.size(); i++) {
            Contact fresh = matcher.apply(items.get(i));
            // A matcher that returns the row itself counts as no change, so the result reports
            // real swaps only.
            if (fresh != null && fresh != items.get(i)) {
                items.set(i, fresh);
                replaced = true;
            }
        }
        return replaced;
    }
}
