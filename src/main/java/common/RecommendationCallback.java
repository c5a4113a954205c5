package common;

import java.util.List;

/** Receives the usernames recommended for a request, or why none could be had. */
public interface RecommendationCallback {
    void onRecommendations(List<String> usernames);

    /**
     * Takes the cause of the failure; no usernames come with it.
     */
    void onError(Throwable error);
}
