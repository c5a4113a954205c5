package app.payments.transactiondetails;

import android.content.SharedPreferences;

import java.util.Map;

/**
 * Fetches the status ads' display policy and stores it with the time of the request; then lets
 * the buffer manager start another fetch (it releases the manager's fetchingPolicy latch).
 */
public class FetchAdPolicyTask implements Runnable {
    public final StatusAdBufferManager manager;

    public FetchAdPolicyTask(StatusAdBufferManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        try {
            Map<String, Integer> policy = manager.requester.fetchPolicy();
            // A null policy changes nothing, not even the timestamp.
            if (policy != null) {
                SharedPreferences.Editor editor = manager.adStore.getPreferences().edit();
                for (Map.Entry<String, Integer> entry : policy.entrySet()) {
                    editor.putInt(entry.getKey(), entry.getValue());
                }
                // Stored in the same edit as the policy, so both are applied together.
                editor.putLong("policy_request_timestamp_ms", manager.clock.currentTimeMillis());
                editor.apply();
            }
        } finally {
            // In finally, so a failed or empty fetch still releases the latch and a later fetch
            // can start.
            manager.fetchingPolicy.set(false);
        }
    }
}
