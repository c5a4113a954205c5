package app.payments.transactiondetails;

import X.MessageStore;

/** The app-wide in-memory message store used by the media gallery and contact ranking. */
public class AccountInfo2 extends MessageStore {
    /**
     * Created when the class loads, so every caller shares one store.
     */
    private static final AccountInfo2 INSTANCE = new AccountInfo2();

    public static AccountInfo2 getInstance() {
        return INSTANCE;
    }
}
