package X;

import org.json.JSONObject;

/** Reads a user's Facebook id from the social-stickers answer. */
public class FbIdCallback {
    public final GetSocialStickersFbId owner;
    public final CancellableContinuation continuation;

    public FbIdCallback(GetSocialStickersFbId owner, CancellableContinuation continuation) {
        this.owner = owner;
        this.continuation = continuation;
    }

    /** A FetchSuccess with the answer's fb_id, or a failure when it has none. */
    public FetchResult parse(Object response) {
        // Only a BaseGraphQlModel's json or a JSONObject is read; anything else, including null,
        // ends in the failure result.
        JSONObject json = response instanceof BaseGraphQlModel ? ((BaseGraphQlModel) response).json
                : response instanceof JSONObject ? (JSONObject) response : null;
        String fbId = json == null ? null : json.optString("fb_id", null);
        // A missing fb_id and an empty one both give the plain FetchResult.
        return fbId == null || fbId.isEmpty() ? new FetchResult() : new FetchSuccess(fbId);
    }
}
