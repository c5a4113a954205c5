package X;

/** Fetches the list of UPI banks over GraphQL; its flags decide how errors are mapped. */
public class BankListGraphqlManager {
    /**
     * The flags come from this config; the manager keeps no other state.
     */
    public final AbConfig abConfig;

    public BankListGraphqlManager(AbConfig abConfig) {
        this.abConfig = abConfig;
    }
}
