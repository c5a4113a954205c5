/*
 * Turns a network result into exactly one callback call: a successful JSON answer becomes a list
 * of usernames, and any other result becomes an error.
 */
package common;

import X.Failure;
import X.NetworkResult;
import X.Success;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Hands a recommendation query's answer to its callback: the usernames listed under
 * xwa_get_username_recommendations.username_recommendations, or the failure.
 */
public final class MexCallbackAdapter {
    public final RecommendationCallback callback;

    public MexCallbackAdapter(RecommendationCallback callback) {
        this.callback = callback;
    }

    public void onResult(NetworkResult result) {
        // A Success whose data is not a JSONObject falls to the error path, where the Success
        // itself becomes the exception message.
        if (result instanceof Success && ((Success) result).data instanceof JSONObject) {
            JSONObject data = (JSONObject) ((Success) result).data;
            JSONObject root = data.optJSONObject("xwa_get_username_recommendations");
            JSONArray names = root == null ? null : root.optJSONArray("username_recommendations");
            List<String> usernames = new ArrayList<>();
            // A missing object or array is not an error: the loop is skipped and the callback gets
            // an empty list.
            for (int i = 0; names != null && i < names.length(); i++) {
                Object entry = names.opt(i);
                // An entry may be an object with a username field or a bare string, and null or
                // empty names are dropped, so [{"username":"ann"},"",{"x":1}] yields [ann].
                String username = entry instanceof JSONObject ? ((JSONObject) entry).optString("username", null) : names.optString(i, null);
                if (username != null && !username.isEmpty()) {
                    usernames.add(username);
                }
            }
            callback.onRecommendations(usernames);
            return;
        }
        // A non-Throwable error is wrapped so onError always receives a Throwable.
        Object error = result instanceof Failure ? ((Failure) result).error : result;
        callback.onError(error instanceof Throwable ? (Throwable) error : new IllegalStateException(String.valueOf(error)));
    }
}
