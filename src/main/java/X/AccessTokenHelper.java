package X;

/** Refreshes the access token of the account linked to this one. */
public class AccessTokenHelper {
    public final Provider<WfalAccountKey> accountStoreProvider;

    public AccessTokenHelper(Provider<WfalAccountKey> accountStoreProvider) {
        // The provider itself is kept, not a value taken from it.
        this.accountStoreProvider = accountStoreProvider;
    }
}
