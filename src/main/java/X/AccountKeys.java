package X;

/** The keys linked accounts are kept under. */
public final class AccountKeys {
    /** The key of the account linked to this one (account linking, WAFFLE). */
    public static final String ACCOUNT_KEY = "waffle_linked_account";

    /**
     * Private so the class only holds constants and is never instantiated.
     */
    private AccountKeys() {
    }
}
