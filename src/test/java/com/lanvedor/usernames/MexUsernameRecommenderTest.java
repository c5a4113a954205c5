/*
 * Feeds the username recommender a fake network connection and checks both the query it sends and
 * the usernames handed to the callback. The fake records each call's operation name and name
 * variable and always answers with a fixed two-username payload. The recommender runs on an
 * unconfined scope and reports through a callback, so a latch makes the test wait for either
 * callback path.
 */
package com.lanvedor.usernames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import X.NetworkConnection;
import X.NetworkResult;
import X.Success;

import common.MexQueryClient;
import common.MexUsernameRecommender;
import common.RecommendationCallback;
import common.RecommendationRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.json.JSONObject;
import org.junit.Test;

/** Username recommendations: the query goes out with the request's name, and the answer's usernames reach the callback. */
public class MexUsernameRecommenderTest {

    @Test
    public void recommendationsReachTheCallback() throws Exception {
        List<String> sent = new ArrayList<>();
        NetworkConnection server = new NetworkConnection() {
            @Override
            public NetworkResult execute(String operationName, JSONObject variables) {
                // Records the operation and the name joined by a colon, one string per call, for
                // comparison below.
                sent.add(operationName + ":" + variables.optString("name"));
                try {
                    return new Success(new JSONObject(
                            "{\"xwa_get_username_recommendations\":{\"username_recommendations\":[{\"username\":\"ann.k\"},{\"username\":\"ann_99\"}]}}"));
                } catch (org.json.JSONException e) {
                    // execute can't throw the checked JSON exception, so a bad literal would
                    // surface as a test failure.
                    throw new AssertionError(e);
                }
            }
        };
        MexUsernameRecommender recommender = new MexUsernameRecommender(new MexQueryClient(server),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        // Counted down on both success and error, so an error ends the wait and shows up as a
        // wrong received list instead of a timeout.
        CountDownLatch done = new CountDownLatch(1);
        List<String> received = new ArrayList<>();
        recommender.getUsernameRecommendations(new RecommendationRequest("Ann", 2), new RecommendationCallback() {
            @Override
            public void onRecommendations(List<String> usernames) {
                received.addAll(usernames);
                done.countDown();
            }

            @Override
            public void onError(Throwable error) {
                done.countDown();
            }
        });
        // await returns false if no callback comes within ten seconds, which fails here.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals(Arrays.asList("UsernameRecommendationsQuery:Ann"), sent);
        // Usernames arrive in the order of the answer's array.
        assertEquals(Arrays.asList("ann.k", "ann_99"), received);
    }
}
