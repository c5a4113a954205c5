package X;

/** One-off events of a screen's view model (each reaches the collectors listening when it is sent). */
public class EffectsFlow extends _1jU {
    public EffectsFlow() {
        // No replay, so late collectors miss past events; up to 8 wait, and the oldest is dropped
        // first.
        super(common.BufferOverflow.DROP_OLDEST, 0, 8);
    }
}
