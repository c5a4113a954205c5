package com.pelnerio.status.playback.fragment;

import androidx.fragment.app.Fragment;

import app.payments.transactiondetails.PlaybackController;

/**
 * Base of the status playback pages: a page is shown by a player, which it reaches through
 * {@link #getPlaybackController()} (null while the page is not attached to one).
 */
public abstract class StatusPlaybackBaseFragment extends Fragment {
    public abstract PlaybackController getPlaybackController();
}
