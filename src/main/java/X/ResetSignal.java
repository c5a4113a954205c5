package X;

/** The signal that tells the voice screen to reset (voice is off, the request is kept for later). */
public final class ResetSignal {
    /**
     * Carries no data, so one shared instance serves every reset.
     */
    public static final ResetSignal INSTANCE = new ResetSignal();

    private ResetSignal() {
    }
}
