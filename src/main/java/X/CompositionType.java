package X;

/** What a stored composition is: DRAFT, a message typed in a chat and not sent (the value is the stored code). */
public enum CompositionType {
    /**
     * Stored code 1; renumbering would misread rows already saved.
     */
    DRAFT(1);

    public final int value;

    CompositionType(int value) {
        this.value = value;
    }
}
