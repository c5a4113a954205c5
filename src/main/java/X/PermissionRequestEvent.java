package X;

import java.util.Set;

/** The screen's event: open the contact picker, asking for these permissions first (none when empty), with these request codes. */
public final class PermissionRequestEvent {
    public final Set permissions;
    public final Set<Integer> requestCodes;

    /**
     * Both sets are stored as given and not copied.
     */
    public PermissionRequestEvent(Set permissions, Set<Integer> requestCodes) {
        this.permissions = permissions;
        this.requestCodes = requestCodes;
    }
}
