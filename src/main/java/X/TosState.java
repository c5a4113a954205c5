package X;

/** Where the user stands with the AI terms of service. */
public enum TosState {
    ALREADY_ACCEPTED,
    ACCEPTED,
    REJECTED;

    public boolean isAccepted() {
        // ALREADY_ACCEPTED counts as accepted too; only REJECTED does not.
        return this != REJECTED;
    }
}
