package X;

/** The media gallery's one-off action after starring or unstarring: the screen refreshes its selection menu. */
public final class StarAction {
    /**
     * Stateless, so one shared instance serves every star or unstar.
     */
    public static final StarAction INSTANCE = new StarAction();

    private StarAction() {
    }
}
