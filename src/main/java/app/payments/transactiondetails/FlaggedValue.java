/*
 * Immutable pairing of a user JID with a boolean flag, both set once at construction.
 */
package app.payments.transactiondetails;

import com.lanvedor.jid.UserJid;

public final class FlaggedValue {
    public final boolean enabled;
    public final UserJid value;

    /**
     * Takes the JID before the flag, the reverse of the field order.
     */
    public FlaggedValue(UserJid userJid, boolean enabled) {
        this.value = userJid;
        this.enabled = enabled;
    }
}
