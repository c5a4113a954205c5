package X;

import android.util.Pair;

import com.pelnerio.R;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Links groups into communities and suggests groups to a community's admins; the answers are
 * worked out from the groups the app knows (GroupRepository), as the server gives them.
 */
public class CommunityLinkRepository {
    /** How many groups one community holds at most. */
    public static final int MAX_SUBGROUPS = 100;

    /** The community each linked group is in, by raw jid. */
    public final Map<String, String> parents = new ConcurrentHashMap<>();
    /** The linked groups hidden from the community's members. */
    public final Set<String> hiddenGroups = ConcurrentHashMap.newKeySet();
    /** The groups suggested to each community, by raw jid. */
    public final Map<String, Set<String>> suggestions = new ConcurrentHashMap<>();

    private static GroupRepository groups() {
        // The repository is looked up again on every call and is not held.
        return (GroupRepository) ServiceRegistry.get(66041);
    }

    private static boolean isCommunity(Jid jid) {
        return jid instanceof GroupJid && groups().isCommunity((GroupJid) jid);
    }

    /**
     * Links the groups (raw jids) into the community, hiding those in hidden. A group already in
     * another community fails the whole link with 409, going over MAX_SUBGROUPS with 419, an
     * unknown community with 404; otherwise each group's answer is -1 (linked) or 433 (a
     * community itself, which cannot be linked). Never suspends.
     */
    public Object linkSubgroups(Jid parent, List<String> groupJids, List<String> hidden, kotlin.coroutines.Continuation<?> continuation) {
        if (!isCommunity(parent)) {
            return new LinkFailure(404);
        }
        // Raw jid strings are the keys of parents and suggestions, so group lists must use the
        // same form.
        String community = parent.getRawString();
        // Groups already linked to this community count toward the limit: with 98 linked and 3
        // new, 101 is over 100 and fails with 419.
        int linked = 0;
        for (String other : parents.values()) {
            if (other.equals(community)) {
                linked++;
            }
        }
        for (String group : groupJids) {
            String other = parents.get(group);
            // Every group is checked for a conflict before any is linked, so a 409 leaves all
            // links unchanged.
            if (other != null && !other.equals(community)) {
                return new LinkFailure(409);
            }
            if (other == null) {
                linked++;
            }
        }
        // This check also comes before any change, so a 419 links nothing.
        if (linked > MAX_SUBGROUPS) {
            return new LinkFailure(419);
        }
        // A LinkedHashSet keeps the answers in request order, and android.util.Pair compares by
        // contents, so a group listed twice gets one answer.
        Set<Pair<String, Integer>> answers = new LinkedHashSet<>();
        for (String group : groupJids) {
            // A group that is itself a community is answered with 433 and is not linked.
            if (isCommunity(Jid.fromString(group))) {
                answers.add(Pair.create(group, 433));
                continue;
            }
            parents.put(group, community);
            if (hidden.contains(group)) {
                hiddenGroups.add(group);
            } else {
                hiddenGroups.remove(group);
            }
            answers.add(Pair.create(group, -1));
        }
        // Even a full success is returned as a LinkConflict that holds the answer for each group.
        return new LinkConflict(answers);
    }

    /**
     * Suggests the groups (raw jids) to the community's admins; groups already in a community are
     * not suggested. An unknown community fails. Never suspends.
     */
    public Object suggestSubgroups(Jid parent, List<String> groupJids, List<String> hidden, kotlin.coroutines.Continuation<?> continuation) {
        if (!isCommunity(parent)) {
            return new SuggestFailure(R.string.APKTOOL_DUMMYVAL_0x7f121233);
        }
        // The suggestion set is made on first use and kept, so a group suggested again is counted
        // only once.
        Set<String> suggested = suggestions.computeIfAbsent(parent.getRawString(), key -> ConcurrentHashMap.newKeySet());
        int count = 0;
        for (String group : groupJids) {
            // The count covers only newly added groups: with 3 given, 1 already linked and 1
            // suggested before, the count is 1.
            if (!parents.containsKey(group) && suggested.add(group)) {
                count++;
            }
        }
        return new SuggestSuccess(count);
    }
}
