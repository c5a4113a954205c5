package X;

/** What the media poll screen shows: nothing (MediaPollEmptyState) or a loaded poll (MediaPollLoadedState). */
public interface MediaPollState {
}
