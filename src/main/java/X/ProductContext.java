package X;

import com.lanvedor.jid.UserJid;

/** The business whose product is being shown; one for the app. */
public final class ProductContext {
    /**
     * Mutable and unsynchronized; null until it is set.
     */
    public UserJid jid;
}
