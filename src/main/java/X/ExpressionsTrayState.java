package X;

/** The tray's screen event when a search starts: which screen and tab it started from, with the tray's statistics. */
public final class ExpressionsTrayState {
    public Integer screen;
    public Integer tab;
    /**
     * Boxed types, so any of the three may be left null.
     */
    public Long statsValue;
}
