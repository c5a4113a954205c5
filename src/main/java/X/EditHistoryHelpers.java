package X;

/** Reads the edit history held by a state flow. */
public final class EditHistoryHelpers {
    private EditHistoryHelpers() {}

    public static EditHistory getHistory(MutableStateFlow flow) {
        // The flow must hold an EditHistory, or the cast throws ClassCastException.
        return (EditHistory) flow.getValue();
    }
}
