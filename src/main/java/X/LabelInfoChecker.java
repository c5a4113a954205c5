package X;

/** Decides whether the lists picker suggests contacts without an account for a list. */
public final class LabelInfoChecker {
    public static final LabelInfoChecker INSTANCE = new LabelInfoChecker();

    private LabelInfoChecker() {
    }

    /**
     * True when the flag allowing them is on and the list is a new one (null) or a user-made
     * list, not a default one.
     */
    public boolean check(LabelInfo labelInfo, boolean enabled) {
        // A null list counts as a new one. With the flag off, the result is always false.
        return enabled && (labelInfo == null || !labelInfo.isDefault);
    }
    /** Whether the lists picker adds every contact row for the list (see check). */
    public boolean shouldAddContacts(LabelInfo labelInfo, boolean enabled) {
        // The same rule as check.
        return check(labelInfo, enabled);
    }
}
