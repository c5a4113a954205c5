/*
 * Checks that PlaybackCloseClickListener exits playback with reason 2, and that
 * ContactPlaybackRefreshListener reloads the page only for updates to the page's own contact, or
 * on onRefresh. A fragment subclass counts refreshStatuses calls and records the exit reason
 * through a stub controller.
 */
package app.payments.transactiondetails;

import static org.junit.Assert.assertEquals;

import com.lanvedor.jid.PhoneUserJid;
import com.pelnerio.status.playback.fragment.StatusPlaybackContactFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The status playback's listeners: close leaves the player, and the contact's page reloads on its changes only. */
@RunWith(RobolectricTestRunner.class)
public class StatusPlaybackListenersTest {

    /**
     * Counts reloads and keeps the last exit reason, so the listeners' effects can be read back
     * from the page.
     */
    static final class Page extends StatusPlaybackContactFragment {
        int refreshes;
        int exitReason;

        @Override
        public void refreshStatuses() {
            refreshes++;
        }

        @Override
        public PlaybackController getPlaybackController() {
            // A new stub is returned on each call, but every stub writes the exit reason back into
            // the same page field.
            return new PlaybackController() {
                @Override
                public void onPanelSlide(float offset) {
                }

                @Override
                public void exitPlayback(int reason) {
                    exitReason = reason;
                }

                @Override
                public int getCurrentPage() {
                    return 0;
                }
            };
        }
    }

    @Test
    public void closeExitsAndChangesOfTheContactReload() {
        Page page = new Page();
        page.contactJid = new PhoneUserJid("15551234567");

        new PlaybackCloseClickListener(page).onClick(null);
        assertEquals(2, page.exitReason);

        ContactPlaybackRefreshListener listener = new ContactPlaybackRefreshListener(page);
        // The number differs from the page's contact, so no reload happens.
        listener.onContactUpdated(new PhoneUserJid("15550000000"));
        assertEquals(0, page.refreshes);
        listener.onContactUpdated(new PhoneUserJid("15551234567"));
        listener.onRefresh();
        // One reload comes from the matching contact update and one from onRefresh.
        assertEquals(2, page.refreshes);
    }
}
