package X;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The client of the social-stickers service, one per application: it asks, through the program's
 * GraphQL client, for a user's Facebook id.
 */
public class SocialStickersClient {
    /**
     * Weak keys let a context be collected without this map keeping it alive.
     */
    private static final java.util.Map<Context, SocialStickersClient> CLIENTS = new java.util.WeakHashMap<>();

    /** This device's account id on the service (0 before it has one). */
    public long accountId;
    public final GraphQLClient graphQLClient = new GraphQLClient();

    /** The application's client. */
    public static synchronized SocialStickersClient from(Context context) {
        // Keying by the application context gives every activity of the app one client; a context
        // without one is used itself. The method is synchronized because WeakHashMap is not
        // thread-safe.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return CLIENTS.computeIfAbsent(app, c -> new SocialStickersClient());
    }

    /** Asks for the user's Facebook id: the parsed answer goes to onResult, a failure to onError. */
    public void fetch(ContinuationCallback onResult, Jid jid, String accountId, ContinuationErrorCallback onError, FbIdCallback parser) {
        JSONObject variables = new JSONObject();
        try {
            variables.put("account_id", accountId);
            variables.put("jid", jid.getRawString());
        } catch (JSONException e) {
            // A JSONException is rethrown unchecked, so neither callback is called.
            throw new IllegalArgumentException(e);
        }
        graphQLClient.fetch(new GraphQLSuccessCallback(null, 0) {
            @Override
            public void onSuccess(Object response) {
                // The parser runs first; if it throws, onResult is never called.
                onResult.onResult(parser.parse(response));
            }
        }, new GraphQLErrorCallback(null, 0) {
            @Override
            public void onError(Throwable error) {
                onError.onError(error);
            }
        }, new GraphQLRequest("GetSocialStickersFbId", variables), request -> { });
    }
}
