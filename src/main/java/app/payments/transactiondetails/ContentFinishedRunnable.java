package app.payments.transactiondetails;

/** Runs after a page's content finished: hands the page on to its owner. */
public final class ContentFinishedRunnable implements Runnable {
    private final BasePlaybackPage lifecycle;

    public ContentFinishedRunnable(BasePlaybackPage lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public void run() {
        PlaybackPage page = lifecycle.page;
        // A page detached before this ran, or one with no listener, is not handed on.
        if (!page.detached && page.pageListener != null) {
            page.pageListener.onPageFinished(page);
        }
    }
}
