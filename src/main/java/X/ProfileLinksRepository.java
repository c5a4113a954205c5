package X;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The profile links known for each user, as last synced. */
public class ProfileLinksRepository {
    private final Map<ProfileLinkKey, List<ProfileLink>> links = new ConcurrentHashMap<>();

    /** Stores the user's links (replacing the earlier ones). */
    public void saveProfileLinks(ProfileLinkKey key, List<ProfileLink> userLinks) {
        // A copy is stored, so later changes to the caller's list do not show here.
        links.put(key, new ArrayList<>(userLinks));
    }

    /** The user's links, or null when none are known. */
    public List<ProfileLink> getProfileLinks(ProfileLinkKey key) {
        List<ProfileLink> found = links.get(key);
        // A copy is returned, so callers cannot change the stored list.
        return found == null ? null : new ArrayList<>(found);
    }

    /** The connection link changes are sent over. */
    public final GraphQlClient client = new GraphQlClient();
}
