package X;

import com.lanvedor.jid.UserJid;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The business profiles this device holds, and the postcode the user gave for each business. The
 * server's get-profile query can't be had on this machine: sendGetProfile answers with no profile
 * and requestProfile (a sync with the server) answers false, saying that nothing was synced.
 */
public class BusinessProfileStore {
    /**
     * Concurrent maps, and neither accepts null keys or values.
     */
    private final Map<UserJid, BusinessProfile> profiles = new ConcurrentHashMap<>();
    private final Map<UserJid, String> postcodes = new ConcurrentHashMap<>();

    /** Keeps the profile of the business. */
    public void putProfile(UserJid jid, BusinessProfile profile) {
        profiles.put(jid, profile);
    }

    public boolean hasBusinessProfile(UserJid jid) {
        // The null check keeps a null jid from reaching containsKey, which would throw.
        return jid != null && profiles.containsKey(jid);
    }

    public void setPostcodeForJid(UserJid jid, String postcode) {
        // Neither jid nor postcode may be null here.
        postcodes.put(jid, postcode);
    }

    public String getPostcodeForJid(UserJid jid) {
        return postcodes.get(jid);
    }

    /** Loads the profile held on this device (or null). */
    public void loadProfile(LoadBusinessProfileCallback callback, UserJid jid) {
        // The callback runs before loadProfile returns, and an unknown or null jid gives null.
        callback.onLoaded(jid == null ? null : profiles.get(jid));
    }

    /** Asks the server for the profile: no server here, so no profile. */
    public void sendGetProfile(SendGetProfileCallback callback, UserJid jid, Object fields) {
        callback.onProfile(null);
    }

    /** Syncs the profile with the server: no server here, so false. */
    public void requestProfile(ResponseCallbackAdapter callback, UserJid jid, boolean forceSync) {
        callback.onResult(Boolean.FALSE);
    }
}
