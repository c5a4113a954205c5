package X;

/** One Imagine edit screen session: the logger its uploads and suggestion fetches are logged to. */
public final class EditSession {
    /**
     * Each session gets its own logger, so sessions' logs stay apart.
     */
    public final ImagineEditLogger logger = new ImagineEditLogger();
}
