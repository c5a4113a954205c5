/*
 * Bridges playback-content events to the page that owns them, logging each event with this object
 * and the page's host. When content finishes, the page's event handler gets the status message
 * first, and the follow-up runnable is posted to the root view only while the page is still
 * attached.
 */
package app.payments.transactiondetails;

import com.lanvedor.util.Log;

public abstract class BasePlaybackPage implements PlaybackPageLifecycle {
    public final PlaybackPage page;

    public BasePlaybackPage(PlaybackPage playbackPage) {
        this.page = playbackPage;
    }

    public void onPlaybackContentFinished() {
        Log.i(new StringBuilder("playbackPage/onPlaybackContentFinished page=").append(this).append("; host=").append(this.page.getHost()).toString());
        PlaybackPageEventHandler playbackPage = this.page.pageEventHandler;
        PaymentMessage paymentMessage = this.page.statusMessage;
        playbackPage.onContentFinished(paymentMessage);
        // The post is skipped after detach, so nothing queued on the root view runs for a page
        // that is gone.
        if (!this.page.detached) {
            this.page.rootView.post(new ContentFinishedRunnable(this));
        }
    }

    public void onPlaybackContentStarted() {
        Log.i(new StringBuilder("playbackPage/onPlaybackContentStarted page=").append(this).append("; host=").append(this.page.getHost()).toString());
        this.page.onContentStarted();
    }
}
