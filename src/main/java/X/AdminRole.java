package X;

/** A channel member's admin role. */
public enum AdminRole {
    /**
     * Declaration order fixes ordinal(): ADMIN is 0 and OWNER is 1.
     */
    ADMIN,
    OWNER
}
