package X;

import java.util.Objects;

/** The community a members screen is about (its parent group), keying its requests. */
public final class ScopeKey {
    public final GroupJid community;

    public ScopeKey(GroupJid community) {
        this.community = community;
    }

    @Override
    public boolean equals(Object o) {
        // Equal by community alone, so keys for the same community share requests; a null
        // community equals only another null.
        return o instanceof ScopeKey && Objects.equals(((ScopeKey) o).community, community);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(community);
    }
}
