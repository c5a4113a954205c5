/*
 * Drives a playback page from an expandable panel's drag: while sliding it updates the expanded
 * flag, overlay alpha and the controller, and it pauses content on the first slide. State changes
 * finish the gesture, where state 4 exits playback and state 3 resumes content.
 */
package app.payments.transactiondetails;

import android.view.View;

import com.lanvedor.util.Log;

public class PlaybackDragCallback extends PanelSlideCallback {
    public final PlaybackPage page;
    public final PlaybackPanel panel;
    /**
     * Set once content has been paused for the current drag, and cleared when the sheet reaches
     * state 3, so the pause call runs once per drag.
     */
    public boolean expandedOnce;

    public PlaybackDragCallback(PlaybackPage playbackPage, PlaybackPanel playbackPanel) {
        this.page = playbackPage;
        this.panel = playbackPanel;
    }

    @Override
    public void onSlide(View view, float f) {
        // Past 0.95 the panel counts as expanded, and anything below clears the flag.
        if (f > 0.95f) {
            this.page.onPanelExpanded();
        } else {
            this.page.setPanelExpanded(false, false);
        }
        // The overlay fades in over the first half of the slide and stays opaque after. For
        // example, 0.3 gives alpha 0.6, and 0.5 or more gives 1.0.
        this.panel.overlayView.setAlpha(f < 0.5f ? f * 2.0f : 1.0f);
        // The page's listener must be a BasePlaybackPageHandler, since the cast is not checked.
        PlaybackController controller = ((BasePlaybackPageHandler) this.page.pageListener).playbackFragment.getPlaybackController();
        if (controller != null) {
            controller.onPanelSlide(f);
        }
        if (!this.expandedOnce) {
            this.page.getPlaybackContent().setPaused(true);
            this.expandedOnce = true;
        }
    }

    @Override
    public void onStateChanged(View view, int i) {
        if (i == 4) {
            BasePlaybackPageHandler handler = (BasePlaybackPageHandler) this.page.pageListener;
            Log.i("playbackFragment/onPlaybackExit " + handler.playbackFragment);
            PlaybackController controller = handler.playbackFragment.getPlaybackController();
            if (controller != null) {
                controller.exitPlayback(1);
            }
        } else if (i == 3) {
            PlaybackPage playbackPage = this.page;
            // Content resumes only if the sheet behavior's own state is not already 3, so a
            // repeated state 3 report does not resume or notify twice.
            if (playbackPage.sheetBehavior.state != 3) {
                playbackPage.getPlaybackContent().setPaused(false);
                this.expandedOnce = false;
                this.page.onSheetExpanded();
            }
        }
    }
}
