package X;

/** What the music editor's scrubber reports: idle, a move by a delta, or a move to a position. */
public abstract class ScrubEvent {
}
