package X;

/** Loading the social stickers failed; the row stays empty until the chat changes. */
public final class SocialStickersError extends SocialStickersState {
    public final Throwable error;

    public SocialStickersError(Throwable error) {
        // Kept as given; this state never rethrows it.
        this.error = error;
    }
}
