package app.payments.transactiondetails;

/** Holds the sharing row's state and tells the row (its listener) when it changes. */
public class StatusesSharingHost {
    /** Told each new sharing state. */
    public interface SharingListener {
        void onSharingStateChanged(StatusSharingState state);
    }

    /**
     * Starts visible and not animated, so the row first shows without an animation.
     */
    public StatusSharingState sharingState = new StatusSharingState(true, false);
    public SharingListener sharingListener;

    public void setSharingState(StatusSharingState state) {
        sharingState = state;
        // The state is kept even when no listener is set; a listener set later can read
        // sharingState.
        if (sharingListener != null) {
            sharingListener.onSharingStateChanged(state);
        }
    }
}
