package com.pelnerio.status.playback.fragment;

import com.lanvedor.jid.UserJid;

/** A status playback page of one contact's statuses, shown again when they change. */
public abstract class StatusPlaybackContactFragment extends StatusPlaybackBaseFragment {
    /** The contact whose statuses the page plays. */
    public UserJid contactJid;

    /** Loads the contact's statuses again. */
    public abstract void refreshStatuses();
}
