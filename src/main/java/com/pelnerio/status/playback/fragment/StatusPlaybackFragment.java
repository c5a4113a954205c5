package com.pelnerio.status.playback.fragment;

/** A status playback page that plays statuses; active while it is the page on screen. */
public abstract class StatusPlaybackFragment extends StatusPlaybackBaseFragment {
    /** Whether the page is the one playing now. */
    public boolean isActive;
}
