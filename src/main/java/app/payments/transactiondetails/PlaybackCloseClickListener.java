/*
 * Close-button click handler that asks the fragment's playback controller to exit playback with
 * code 2.
 */
package app.payments.transactiondetails;

import android.view.View;

import com.pelnerio.status.playback.fragment.StatusPlaybackBaseFragment;

public class PlaybackCloseClickListener extends ClickListener {
    public final StatusPlaybackBaseFragment playbackFragment;

    public PlaybackCloseClickListener(StatusPlaybackBaseFragment statusPlaybackBaseFragment) {
        this.playbackFragment = statusPlaybackBaseFragment;
    }

    @Override
    public void onClick(View view) {
        PlaybackController controller = this.playbackFragment.getPlaybackController();
        // With no controller, the click does nothing.
        if (controller != null) {
            controller.exitPlayback(2);
        }
    }
}
