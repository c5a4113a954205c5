/*
 * Base class for playback page listeners that keeps the owning playback fragment, so subclasses
 * can reach its controller. Swipe rules are left abstract, while info clicks and skip views
 * default to doing nothing.
 */
package app.payments.transactiondetails;

import com.pelnerio.status.playback.fragment.StatusPlaybackBaseFragment;

public abstract class BasePlaybackPageHandler implements PlaybackPageListener {
    public final StatusPlaybackBaseFragment playbackFragment;

    /**
     * Subclasses decide, from the two given ints, whether a swipe forward is allowed.
     */
    public abstract boolean canSwipeNext(int i, int i2);

    public abstract boolean canSwipePrevious(int i, int i2);

    @Override
    public void onInfoClicked(PaymentMessage paymentMessage) {
    }

    @Override
    public void onSkipViewed(PaymentMessage paymentMessage) {
    }

    public BasePlaybackPageHandler(StatusPlaybackBaseFragment statusPlaybackBaseFragment) {
        this.playbackFragment = statusPlaybackBaseFragment;
    }
}
