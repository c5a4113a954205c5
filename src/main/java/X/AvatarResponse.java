package X;

import org.json.JSONObject;

/** The server's reply to the avatar config query: the JSON object of the user's avatar settings. */
public final class AvatarResponse extends BaseGraphQlModel {
    /**
     * This adds no fields or checks, so the object must be the config query's reply.
     */
    public AvatarResponse(JSONObject json) {
        super(json);
    }
}
