package app.payments.transactiondetails;

import com.lanvedor.jid.UserJid;

import java.util.Map;

/** Told when the contact scores are being refreshed and when new ones are ready. */
public interface ScoreObserver {
    /**
     * This is optional, so observers that only want results can skip it.
     */
    default void onScoresRefreshStarted() {
    }

    void onScoresUpdated(Map<UserJid, Double> scores);
}
