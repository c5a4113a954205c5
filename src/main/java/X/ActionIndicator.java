package X;

/** The indicator offering the action (start the call) in overscroll state state; enabled when it can trigger. */
public final class ActionIndicator extends IndicatorState {
    public final Integer state;
    public final boolean enabled;

    /**
     * offset is handed to IndicatorState; state may be null.
     */
    public ActionIndicator(Integer state, float offset, boolean enabled) {
        super(offset);
        this.state = state;
        this.enabled = enabled;
    }
}
