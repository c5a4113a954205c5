/*
 * Checks ContactRanker with ranking switched on. The cap passed to recordEventAt limits the amount
 * stored and normalized, and merging one JID into another carries the old JID's rows across.
 */
package app.payments.transactiondetails;

import static org.junit.Assert.assertEquals;

import com.lanvedor.jid.PhoneUserJid;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Recording an event over its cap stores only what fits under the cap, and normalizes that amount. */
@RunWith(RobolectricTestRunner.class)
public class ContactRankerTest {

    @After
    public void reset() {
        // rankingEnabled is static, so it is reset after each test to keep it from staying on for
        // others.
        AppSettings.rankingEnabled = false;
    }

    @Test
    public void recordedEventIsCappedAndNormalized() {
        AppSettings.rankingEnabled = true;
        ContactRanker ranker = ContactRanker.getInstance();
        PhoneUserJid contact = new PhoneUserJid("15550004");
        long now = 1_700_000_000_000L;

        // Recording 5.0 for row 9 with a cap of 3.0 puts 3.0 in every decay column checked and in
        // the normalization row.
        ranker.recordEventAt(contact, 9, 5.0, now, 3.0);

        RankingRow row = ranker.rankingDb.getRows(contact)[9];
        assertEquals(3.0, row.decay1, 1e-9);
        assertEquals(3.0, row.decay84, 1e-9);
        assertEquals(3.0, ranker.rankingDb.getNormalization(0, 9).decay7, 1e-9);
        // The cap has already been reached, so a further 1.0 adds nothing.
        assertEquals(0.0, ranker.bumpEventScore(contact, 9, 1.0, now, 3.0), 1e-9);
    }

    @Test
    public void mergedContactShowsTheRowsMovedToIt() {
        AppSettings.rankingEnabled = true;
        ContactRanker ranker = ContactRanker.getInstance();
        PhoneUserJid oldJid = new PhoneUserJid("15550005");
        PhoneUserJid newJid = new PhoneUserJid("15550006");
        long now = 1_700_000_000_000L;
        ranker.recordEventAt(oldJid, 7, 2.0, now, null);
        ranker.recordEventAt(newJid, 7, 1.0, now, null);
        // Reading the rows gives newJid rows of its own before the merge; afterwards, its row 7
        // shows oldJid's 2.0 instead of its own 1.0.
        ranker.rankingDb.getRows(newJid);

        ranker.mergeJids(oldJid, newJid);

        assertEquals(2.0, ranker.rankingDb.getRows(newJid)[7].decay1, 1e-9);
    }
}
