/*
 * Builds query variables from the lids and runs the UsyncProfileLinksQuery operation on the
 * connection passed in (not the stored client). A successful JSON answer becomes an
 * insertion-ordered map from each user's lid to that user's profile links. Any other result comes
 * back as a Failure, so callers must check the type of the returned Object.
 */
package com.lanvedor.profilelinks.mex;

import X.Failure;
import X.NetworkConnection;
import X.NetworkResult;
import X.ProfileLink;
import X.Success;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches users' profile links from the server (a usync GraphQL query by lid): the links of each
 * user, by lid, or the query's Failure.
 */
public class MexUsyncProfileLinksApi {
    /**
     * Operation name passed to execute on each fetch.
     */
    public static final String OPERATION = "UsyncProfileLinksQuery";

    public final NetworkConnection client;

    public MexUsyncProfileLinksApi(NetworkConnection client) {
        this.client = client;
    }

    /** The links of each of the lids (a map from lid to its ProfileLinks), or the Failure when the query failed. */
    public Object fetchProfileLinks(List<?> lids, Continuation<?> continuation, NetworkConnection connection) {
        // Variables take the form {"lids": [...]}, with each lid converted by String.valueOf, so a
        // null element is sent as the text "null".
        JSONObject variables = new JSONObject();
        try {
            JSONArray ids = new JSONArray();
            for (Object lid : lids) {
                ids.put(String.valueOf(lid));
            }
            variables.put("lids", ids);
        } catch (JSONException e) {
            // A JSON error while building the variables is thrown unchecked, not returned as a
            // Failure.
            throw new IllegalArgumentException(e);
        }
        NetworkResult result = connection.execute(OPERATION, variables);
        // Only a Success carrying a JSONObject goes on; an existing Failure is returned as is, and
        // any other result is wrapped in a new Failure.
        if (!(result instanceof Success) || !(((Success) result).data instanceof JSONObject)) {
            return result instanceof Failure ? result : new Failure(result);
        }
        // A missing or non-array users field gives null, which the loop treats as no users,
        // yielding an empty map.
        JSONArray users = ((JSONObject) ((Success) result).data).optJSONArray("users");
        Map<String, List<ProfileLink>> links = new LinkedHashMap<>();
        for (int i = 0; users != null && i < users.length(); i++) {
            JSONObject user = users.optJSONObject(i);
            // Array elements that are not objects are skipped.
            if (user == null) {
                continue;
            }
            List<ProfileLink> userLinks = new ArrayList<>();
            JSONArray entries = user.optJSONArray("profile_links");
            for (int j = 0; entries != null && j < entries.length(); j++) {
                JSONObject entry = entries.optJSONObject(j);
                // Entries without a username are dropped, and a user with no usable entries still
                // gets an empty list.
                if (entry != null && entry.has("username")) {
                    userLinks.add(new ProfileLink(entry.optString("username")));
                }
            }
            // Keyed by optString's value for lid, so a repeated lid keeps its first position in
            // the map but takes the last list.
            links.put(user.optString("lid"), userLinks);
        }
        return links;
    }
}
