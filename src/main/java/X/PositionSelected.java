package X;

/** The user's intent on the language screen: the row at position was picked. */
public final class PositionSelected {
    /**
     * An index into the shown rows; it is not checked against their count here.
     */
    public final int position;

    public PositionSelected(int position) {
        this.position = position;
    }
}
