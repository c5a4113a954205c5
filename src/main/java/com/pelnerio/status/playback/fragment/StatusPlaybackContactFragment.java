package com.pelnerio.status.playback.fragment;

import com.lanvedor.jid.UserJid;

/** A status playback page of one contact's statuses, shown again when they change. */
public abstract class StatusPlaybackContactFragment extends StatusPlaybackBaseFragment {
    /** The contact whose statuses the page plays. */
    public UserJid contactJid;

    /** Loads the contact's statuses again. */
    public abstract void refreshStatuses();

    /** The contact's status messages in play order (null until loaded). */
    public java.util.List<app.payments.transactiondetails.PaymentMessage> statusMessages;

    /** The index of the status playing now. */
    public int currentIndex;

    /** The statuses as the page lists them. */
    public final app.payments.transactiondetails.StatusListAdapter statusListAdapter = new app.payments.transactiondetails.StatusListAdapter();

    /** The main thread, where list changes are applied. */
    public final app.payments.transactiondetails.UiThread uiThread = new app.payments.transactiondetails.UiThread();

    /** The status playing now changed (e.g. its media finished sending): the page keeps the new copy. */
    public void onCurrentMessageUpdated(app.payments.transactiondetails.PaymentMessage message) {
        // An index out of range, or a list not yet loaded, drops the update rather than throwing.
        // set replaces the status in place, so the list's size and the current index stay as they
        // are.
        if (statusMessages != null && currentIndex >= 0 && currentIndex < statusMessages.size()) {
            statusMessages.set(currentIndex, message);
        }
    }
}
