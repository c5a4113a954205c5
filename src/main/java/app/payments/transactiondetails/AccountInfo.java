package app.payments.transactiondetails;

import com.lanvedor.jid.PhoneUserJid;

import X.MeManager;

/** The signed-in account as the stats and ads code checks it: the own address, or null when signed out. */
public class AccountInfo {
    private static AccountInfo instance;

    private final MeManager meManager;
    /** The own address as last loaded; null when no account is registered. */
    public PhoneUserJid user;
    /** The own number split at its calling code; null when no account is registered. */
    public com.pelnerio.Me me;

    public AccountInfo(MeManager meManager) {
        this.meManager = meManager;
        refresh();
    }

    /** The shared instance, with the own address reloaded. */
    public static synchronized AccountInfo getInstance() {
        // Created on the first call; later calls reload the address into the same object instead
        // of making a new one.
        if (instance == null) {
            instance = new AccountInfo(new MeManager());
        } else {
            instance.refresh();
        }
        return instance;
    }

    /** Reloads the own address. */
    public void refresh() {
        user = meManager.loadMeJid();
        // Me is built only when an address loaded, so user and me are null together.
        me = user == null ? null : com.pelnerio.Me.of(user.user);
    }
}
