package X;

import android.util.Pair;

import java.util.Set;

/** The server's answer per group: (group, code), code -1 for a group linked, an error code otherwise (433 not allowed). */
public final class LinkConflict extends LinkResult {
    /**
     * Each pair holds a group and its code. Since this is a set, a given pair appears at most
     * once.
     */
    public final Set<Pair<String, Integer>> conflicts;

    public LinkConflict(Set<Pair<String, Integer>> conflicts) {
        this.conflicts = conflicts;
    }
}
