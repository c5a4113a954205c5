package com.lanvedor.location.metapoi;

import X.AcsTokenFailure;
import X.AcsTokenResult;
import X.AcsTokenSuccess;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The anonymous-credential (ACS) tokens of the place lookups, one per ACS project: a token is
 * asked of the issuer once and kept until the server refuses it (invalidateAcsToken).
 */
public class MetaPoiAcsRepository {

    /** Issues ACS tokens for a project (the credential service). */
    public interface TokenIssuer {
        AcsTokenResult issue(String acsProject);
    }

    /**
     * ConcurrentHashMap allows no null keys or values: a null project, or a success with a null
     * token, throws NullPointerException.
     */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** Where tokens come from; with no credential service configured every request fails. */
    public volatile TokenIssuer issuer = project -> new AcsTokenFailure("no ACS token issuer for " + project);

    /** The project's token: the kept one, else a new one from the issuer (kept when it succeeds). */
    public Object getAcsToken(String acsProject, kotlin.coroutines.Continuation<?> continuation) {
        String kept = tokens.get(acsProject);
        if (kept != null) {
            return new AcsTokenSuccess(kept);
        }
        AcsTokenResult result = issuer.issue(acsProject);
        // Only a success is kept, so after a failure the next call asks the issuer again.
        if (result instanceof AcsTokenSuccess) {
            tokens.put(acsProject, ((AcsTokenSuccess) result).token);
        }
        return result;
    }

    /** Drops the project's kept token, so the next request asks the issuer again. */
    public Object invalidateAcsToken(String acsProject, kotlin.coroutines.Continuation<?> continuation) {
        // Removing a project with no kept token does nothing.
        tokens.remove(acsProject);
        return kotlin.Unit.INSTANCE;
    }
}
