package common;

import X.ContextSwitcher;

import com.lanvedor.usernames.MexUsernameRecommenderGetUsernameRecommendationsClosure;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/** Asks the server (mex GraphQL) for usernames recommended for a name, off the main thread. */
public class MexUsernameRecommender {
    public final MexQueryClient client;
    public final CoroutineScope scope;

    public MexUsernameRecommender(MexQueryClient client, CoroutineScope scope) {
        this.client = client;
        this.scope = scope;
    }

    /** Sends the request; the callback receives the usernames or the failure. */
    public void getUsernameRecommendations(RecommendationRequest request, RecommendationCallback callback) {
        // The request runs on the IO dispatcher, so the caller's thread is not held; the closure
        // carries the request, the callback and this.
        ContextSwitcher.launch(0, Dispatchers.getIO(), new MexUsernameRecommenderGetUsernameRecommendationsClosure(request, callback, this, null), scope);
    }
}
