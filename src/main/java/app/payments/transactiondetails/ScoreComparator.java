/*
 * Comparator for contact-to-score map entries that sorts higher scores first, shared through one
 * stateless instance.
 */
package app.payments.transactiondetails;

import com.lanvedor.jid.UserJid;

import java.util.Comparator;
import java.util.Map;

/** Orders scored contacts best first. */
public final class ScoreComparator implements Comparator<Map.Entry<UserJid, Double>> {
    public static final ScoreComparator INSTANCE = new ScoreComparator();

    @Override
    public int compare(Map.Entry<UserJid, Double> a, Map.Entry<UserJid, Double> b) {
        // The arguments are swapped for descending order: scores 0.9 and 0.4 put 0.9 first.
        return Double.compare(b.getValue(), a.getValue());
    }
}
