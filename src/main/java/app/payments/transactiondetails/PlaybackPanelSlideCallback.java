/*
 * Forwards bottom-sheet slide offsets and state changes to the playback page unchanged.
 */
package app.payments.transactiondetails;

import android.view.View;

public class PlaybackPanelSlideCallback extends PanelSlideCallback {
    public final PlaybackPage page;

    public PlaybackPanelSlideCallback(PlaybackPage playbackPage) {
        this.page = playbackPage;
    }

    @Override
    public void onSlide(View view, float f) {
        this.page.onSheetSlide(f);
    }

    @Override
    public void onStateChanged(View view, int i) {
        this.page.onSheetStateChanged(i);
    }
}
