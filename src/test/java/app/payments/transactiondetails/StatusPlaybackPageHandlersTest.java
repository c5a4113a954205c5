/*
 * Covers two handlers of a playback page. PlaybackVolumeOverlayListener shows the page's volume
 * view and sets its level only while page.isActive is true. ContactPlaybackUpdateHandler is a
 * cache in which putting a second entry evicts the first. The evicted item is placed at the
 * controller's current page, put at the head of the adapter's items, and refreshed if it was
 * pending. controllerAt supplies stub controllers that report a fixed page.
 */
package app.payments.transactiondetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.view.View;

import com.pelnerio.status.playback.fragment.StatusPlaybackContactFragment;
import com.pelnerio.status.playback.fragment.StatusPlaybackFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A playback page's volume overlay follows the volume keys while active; its status cache files evicted statuses at the page playing. */
@RunWith(RobolectricTestRunner.class)
public class StatusPlaybackPageHandlersTest {

    /**
     * Returns a controller whose only behavior is to report the given page. Its other callbacks do
     * nothing.
     */
    static PlaybackController controllerAt(int page) {
        return new PlaybackController() {
            @Override
            public void onPanelSlide(float offset) {
            }

            @Override
            public void exitPlayback(int reason) {
            }

            @Override
            public int getCurrentPage() {
                return page;
            }
        };
    }

    static final class Page extends StatusPlaybackFragment {
        @Override
        public PlaybackController getPlaybackController() {
            return controllerAt(0);
        }
    }

    static final class ContactPage extends StatusPlaybackContactFragment {
        @Override
        public void refreshStatuses() {
        }

        @Override
        public PlaybackController getPlaybackController() {
            return controllerAt(4);
        }
    }

    @Test
    public void volumeChangesShowTheOverlayOnlyWhileActive() {
        Page page = new Page();
        PlaybackVolumeView volume = new PlaybackVolumeView(RuntimeEnvironment.getApplication());
        volume.setVisibility(View.GONE);
        page.viewHolder = new PlaybackViewHolder(volume, new PlaybackProgressView(RuntimeEnvironment.getApplication()));
        PlaybackVolumeOverlayListener listener = new PlaybackVolumeOverlayListener(page);

        // The page is not active yet, so the overlay stays GONE.
        listener.onVolumeChanged(3, 5, 15);
        assertEquals(View.GONE, volume.getVisibility());

        page.isActive = true;
        listener.onVolumeChanged(3, 5, 15);
        assertEquals(View.VISIBLE, volume.getVisibility());
        // For the arguments 3, 5 and 15, the overlay's level is 0.375.
        assertEquals(0.375f, volume.volume, 0.0001f);
    }

    @Test
    public void anEvictedStatusIsPlacedAtThePlayingPageAndRefreshedWhenPending() {
        ContactPage page = new ContactPage();
        // With 1 as the second argument, the second put evicts the first entry, as the assertions
        // below show.
        ContactPlaybackUpdateHandler cache = new ContactPlaybackUpdateHandler(page, 1);
        ContactStatusItem first = new ContactStatusItem(null);
        // The pending flag makes the eviction refresh the item once, after which the flag is
        // cleared.
        first.pending = true;
        cache.put("first", first);
        cache.put("second", new ContactStatusItem(null));

        // The position is 4 because ContactPage's controller reports page 4.
        assertEquals(4, first.position);
        assertSame(first, page.statusListAdapter.items.get(0));
        assertEquals(1, page.statusListAdapter.refreshCount);
        assertFalse(first.pending);
    }
}
