package X;

import android.media.MediaPlayer;

/** Resumes a waiting coroutine once the media player has played to the end. */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final CancellableWaiter waiter;
    public final int variant;

    public CompletionListener(CancellableWaiter waiter, int variant) {
        this.waiter = waiter;
        this.variant = variant;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        // Resumes only a wait still active, so a completion after the wait was cancelled or
        // already resumed does nothing.
        if (waiter.isActive()) {
            waiter.resumeWith(kotlin.Unit.INSTANCE);
        }
    }
}
