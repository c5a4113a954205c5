package X;

/** Age collection event: the picked year was cleared. */
public final class ResetEvent {
    /**
     * Carries no data, so one shared instance serves every reset.
     */
    public static final ResetEvent INSTANCE = new ResetEvent();

    private ResetEvent() {
    }
}
