/*
 * Fetches users' avatar social sticker ids with one FetchAvatarSocialStickers GraphQL request and
 * turns the response's "stickers" array into a list of strings. The success and error callbacks
 * write into locals that the method reads after client.fetch returns. The result is therefore only
 * meaningful if fetch calls one of them before returning.
 */
package com.lanvedor.productinfra.avatar.data;

import X.GraphQLClient;
import X.GraphQLErrorCallback;
import X.GraphQLRequest;
import X.GraphQLSuccessCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The avatar stickers of users, fetched from the avatar service through the program's GraphQL client. */
public class AvatarStickersRepository {
    /** Where the fetches run. */
    public final kotlin.coroutines.CoroutineContext dispatcher = kotlinx.coroutines.Dispatchers.getIO();
    public final GraphQLClient client;

    public AvatarStickersRepository() {
        this(new GraphQLClient());
    }

    public AvatarStickersRepository(GraphQLClient client) {
        this.client = client;
    }

    /** The social stickers (their ids) of the users with the Facebook ids, or null when the fetch fails. */
    public List<String> fetchAvatarSocialStickersSync(List<?> fbIds) {
        JSONObject variables = new JSONObject();
        try {
            variables.put("fb_ids", new JSONArray(fbIds));
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
        List<String> stickers = new ArrayList<>();
        // This is a one-element array because the anonymous error callback cannot assign a
        // captured local, only change what it holds.
        boolean[] failed = {false};
        client.fetch(new GraphQLSuccessCallback(null, 0) {
            @Override
            public void onSuccess(Object response) {
                // The response may be a model wrapping its JSON or a JSONObject itself; anything
                // else reads as an empty object, giving an empty list.
                JSONObject json = response instanceof X.BaseGraphQlModel ? ((X.BaseGraphQlModel) response).json
                        : response instanceof JSONObject ? (JSONObject) response : new JSONObject();
                JSONArray items = json.optJSONArray("stickers");
                for (int i = 0; items != null && i < items.length(); i++) {
                    stickers.add(items.optString(i));
                }
            }
        }, new GraphQLErrorCallback(null, 0) {
            @Override
            public void onError(Throwable error) {
                failed[0] = true;
            }
        }, new GraphQLRequest("FetchAvatarSocialStickers", variables), request -> { });
        // A reported error gives null even if some stickers were already added, so callers never
        // get a partial list.
        return failed[0] ? null : stickers;
    }
}
