package X;

/** This device's role in a community: whether it is an admin (only admins can act on members). */
public class GroupPolicy {
    /**
     * Fixed at construction, so a role change needs a new GroupPolicy.
     */
    public final boolean admin;

    public GroupPolicy(boolean admin) {
        this.admin = admin;
    }

    public boolean isAdmin() {
        return admin;
    }
}
