package X;

/** What a rule's sync result reports: the operations node built from the rule's chosen set. */
public final class SyncResultSource {
    /**
     * This is the single child node of the sync_result entry built from this source.
     */
    public final Operation operations;

    public SyncResultSource(Operation operations) {
        this.operations = operations;
    }
}
