package X;

import java.util.Set;

/**
 * One evaluated rule waiting to be synced: the rule (payload), and the operations it produced in
 * its primary and fallback sets; isPrimary says which set is reported.
 */
public final class SyncEntry {
    public final Object payload;
    /**
     * SyncMapper always sets isPrimary true and fallbackSet null. primarySet is null when the
     * rule's details were not a Set.
     */
    public final boolean isPrimary;
    public final Set<?> primarySet;
    public final Set<?> fallbackSet;

    public SyncEntry(Object payload, boolean isPrimary, Set<?> primarySet, Set<?> fallbackSet) {
        this.payload = payload;
        this.isPrimary = isPrimary;
        this.primarySet = primarySet;
        this.fallbackSet = fallbackSet;
    }
}
