package X;

import java.util.List;

/** A remove-members request's parameters: the members and how it is sent. */
public final class RemoveMemberParams {
    public final List members;
    public final RemoveMemberConfig config;

    /**
     * Both are stored as given; the list is not copied.
     */
    public RemoveMemberParams(List members, RemoveMemberConfig config) {
        this.members = members;
        this.config = config;
    }
}
