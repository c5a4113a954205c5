package app.payments.transactiondetails;

import com.lanvedor.jid.UserJid;

import java.util.List;

/** Loads the ranking rows of the contacts into the ranker's cache ahead of a refresh. */
public final class PrefetchTask implements Runnable {
    private final ContactRanker ranker;
    private final List<UserJid> jids;

    public PrefetchTask(ContactRanker ranker, List<UserJid> jids) {
        this.ranker = ranker;
        this.jids = jids;
    }

    @Override
    public void run() {
        for (UserJid jid : jids) {
            // The result is dropped; the call is made only so getRows fills the ranker's cache for
            // each jid.
            ranker.rankingDb.getRows(jid);
        }
    }
}
