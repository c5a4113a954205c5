package X;

/** The channel conversation's view model, with the user's relation to the channel (following or not). */
public class NewsletterViewModelImpl extends NewsletterViewModel {
    /** Whether the user follows the channel. */
    public static final class StateHolder {
        /**
         * Starts false, so the screen shows not-following until the relation is known.
         */
        public final MutableStateFlow2 state = new MutableStateFlow2(Boolean.FALSE);
    }

    public final StateHolder stateHolder = new StateHolder();
}
