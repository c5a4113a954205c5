package X;

/** A one-off event of the pull-down entry point for its view. */
public enum UiEvent {
    /** The pull was released past the threshold: the view starts the video call. */
    START_CALL
}
