package X;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The linked-accounts settings of this account, by key. */
public final class WfalAccountKey {
    /**
     * Concurrent maps, so several threads may read and write without locking; a null key or value
     * throws.
     */
    private final Map<WfalConfigKey, WfalConfigValue> values = new ConcurrentHashMap<>();
    private final Map<String, LinkedAccount> accounts = new ConcurrentHashMap<>();

    /** The setting's value; null when it was never set. */
    public WfalConfigValue get(WfalConfigKey key) {
        return values.get(key);
    }

    public void put(WfalConfigKey key, WfalConfigValue value) {
        values.put(key, value);
    }

    /** The account linked under key, or null when none is. */
    public LinkedAccount getAccount(String key) {
        return accounts.get(key);
    }

    /** Keeps account as the one linked under key. */
    public void linkAccount(String key, LinkedAccount account) {
        accounts.put(key, account);
    }

    /**
     * Asks the account server for a fresh access token of account; the callback gets the account
     * with it, or the failure once the policy's attempts are spent. Stands in for that server, which
     * can't be had here: every attempt fails as unreachable.
     */
    public void refreshAccount(LinkedAccount account, ResumeCallback callback, RetryPolicy policy) {
        // max(1, …) reports at least one attempt even when the policy allows zero or fewer.
        IOException failure = new IOException("no account server is reachable to refresh " + account.id
                + " (" + Math.max(1, policy.maxAttempts) + " attempts)");
        // onError runs on the calling thread, before refreshAccount returns.
        callback.onError(failure);
    }
}
