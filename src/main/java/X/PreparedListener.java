/*
 * Connects MediaPlayer's prepared callback to a suspended wait that a CancellableWaiter holds.
 */
package X;

import android.media.MediaPlayer;

/** Resumes a waiting coroutine once the media player is prepared. */
public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final CancellableWaiter waiter;
    public final int variant;

    public PreparedListener(CancellableWaiter waiter, int variant) {
        this.waiter = waiter;
        this.variant = variant;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        // Only an active waiter is resumed, so a callback that arrives after cancellation or
        // completion does nothing.
        if (waiter.isActive()) {
            waiter.resumeWith(kotlin.Unit.INSTANCE);
        }
    }
}
