package X;

/** A channel conversation's view model: the channel's state (its {@link NewsletterInfo}; null until loaded). */
public abstract class NewsletterViewModel extends androidx.lifecycle.ViewModel {
    /**
     * Starts at null, so observers must handle the state before the channel is loaded.
     */
    public final MutableStateFlow2 state = new MutableStateFlow2(null);
}
