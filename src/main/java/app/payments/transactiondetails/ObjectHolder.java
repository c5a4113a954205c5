package app.payments.transactiondetails;

import X.Jid;

/** The address of the contact that a contact screen shows, equal to any address with the same text. */
public class ObjectHolder extends Jid {
    public ObjectHolder(String user, String server) {
        super(user, server);
    }

    /** The address written as user@server (or just the server). */
    public static ObjectHolder of(String raw) {
        // Splits at the first @, so "abc@x" gives user "abc" and server "x". raw must not be null.
        int at = raw.indexOf('@');
        return at < 0 ? new ObjectHolder("", raw) : new ObjectHolder(raw.substring(0, at), raw.substring(at + 1));
    }
}
