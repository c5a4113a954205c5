package X;

/** Whether the user may add members to the group (null: not known yet). */
public class GroupPermissionState {
    private final Boolean allowed;

    public GroupPermissionState(Boolean allowed) {
        this.allowed = allowed;
    }

    public Boolean isAllowed() {
        // Callers must check for null before unboxing, since null means not known yet.
        return allowed;
    }
}
