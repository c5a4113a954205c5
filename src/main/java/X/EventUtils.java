package X;

/** Rules of event responses. */
public class EventUtils {
    /** Whether a response brings extra guests that count: only "going" with at least one guest. */
    public boolean isGuestCounted(EventResponseType type, int guestCount) {
        // Not going, or going with 0 guests, counts no extra guests.
        return type == EventResponseType.GOING && guestCount > 0;
    }
}
