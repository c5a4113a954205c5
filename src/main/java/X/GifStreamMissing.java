package X;

/** The outcome of sending a GIF whose file could not be opened: nothing was sent. */
public final class GifStreamMissing {
    /** The screen's view model that asked for the send. */
    public final Object viewModel;

    /**
     * Holds the view model as given, whatever its type.
     */
    public GifStreamMissing(Object viewModel) {
        this.viewModel = viewModel;
    }
}
