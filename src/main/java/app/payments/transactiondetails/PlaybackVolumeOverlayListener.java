/*
 * Shows a volume overlay on the playback fragment when volume changes, then hides it after 1500
 * ms.
 */
package app.payments.transactiondetails;

import android.view.View;
import com.pelnerio.status.playback.fragment.StatusPlaybackBaseFragment;
import com.pelnerio.status.playback.fragment.StatusPlaybackFragment;

public class PlaybackVolumeOverlayListener implements PlaybackProgressListener {
    public final StatusPlaybackBaseFragment playbackFragment;

    public PlaybackVolumeOverlayListener(StatusPlaybackBaseFragment statusPlaybackBaseFragment) {
        this.playbackFragment = statusPlaybackBaseFragment;
    }

    @Override
    public void onMuteChanged(boolean z) {
    }

    @Override
    public void onVolumeChanged(int i, int i2, int i3) {
        // Nothing is shown unless the fragment, cast to StatusPlaybackFragment, is active and the
        // third argument is nonzero.
        if (((StatusPlaybackFragment) this.playbackFragment).isActive && i3 != 0) {
            // A nonzero level is bumped by one and divided by i3 + 1, while zero stays zero. For
            // example, i2 = 3 and i3 = 15 give 4 / 16 = 0.25.
            if (i2 != 0) {
                i2++;
            }
            float f = ((float) i2) / ((float) (i3 + 1));
            PlaybackViewHolder viewHolder = this.playbackFragment.getViewHolder();
            viewHolder.volumeView.setVolume(f);
            viewHolder.volumeView.setVisibility(View.VISIBLE);
            // Removing the pending hide first restarts the 1500 ms timer on every change, so the
            // overlay stays up while volume keeps changing.
            viewHolder.volumeView.removeCallbacks(this.playbackFragment.hideVolumeRunnable);
            viewHolder.volumeView.postDelayed(this.playbackFragment.hideVolumeRunnable, 1500);
        }
    }
}
