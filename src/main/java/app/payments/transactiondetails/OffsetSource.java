package app.payments.transactiondetails;

/** Gives the current offset (0..1) of a sliding panel. */
public interface OffsetSource {
    /**
     * The offset as of the call; read it again after the panel moves.
     */
    float getPanelOffset();
}
