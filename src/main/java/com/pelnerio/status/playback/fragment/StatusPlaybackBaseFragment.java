package com.pelnerio.status.playback.fragment;

import androidx.fragment.app.Fragment;

import app.payments.transactiondetails.PlaybackController;

/**
 * Base of the status playback pages: a page is shown by a player, which it reaches through
 * {@link #getPlaybackController()} (null while the page is not attached to one).
 */
public abstract class StatusPlaybackBaseFragment extends Fragment {
    /**
     * Callers check for null, since a page can exist without a player.
     */
    public abstract PlaybackController getPlaybackController();

    /** The page's views that its listeners update (null before the page's view exists). */
    public app.payments.transactiondetails.PlaybackViewHolder viewHolder;

    public app.payments.transactiondetails.PlaybackViewHolder getViewHolder() {
        return viewHolder;
    }

    /** Hides the volume overlay (posted 1.5 s after the last volume change). */
    public final Runnable hideVolumeRunnable = () -> {
        // This runs after a delay and may come after the view is gone, hence the null check.
        if (viewHolder != null) {
            viewHolder.volumeView.setVisibility(android.view.View.GONE);
        }
    };
}
