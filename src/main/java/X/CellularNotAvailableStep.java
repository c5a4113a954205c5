package X;

/** The silent verification's state when no cellular network can be had (or the check was skipped). */
public final class CellularNotAvailableStep {
    /**
     * The constructor is private and this is the single instance, so == and equals agree.
     */
    public static final CellularNotAvailableStep INSTANCE = new CellularNotAvailableStep();

    private CellularNotAvailableStep() {
    }

    @Override
    public String toString() {
        return "CellularNotAvailableStep";
    }
}
