/*
 * Tests review requests for a channel enforcement in two ways. The first goes through the view
 * model's request closure with no server available; the view model reports through its events
 * flow, whose replay cache is read after runBlocking returns. The second goes through the
 * enforcements client against an in-process GraphQL client. That stub answers every fetch
 * synchronously with a fixed JSON object, so requestReview can return the parsed enforcement
 * without waiting.
 */
package com.lanvedor.newsletterenforcements.ui.integrityappeals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import X.AppealedEnforcement;
import X.ContextSwitcher;
import X.GraphQLCall;
import X.GraphQLClient;
import X.GraphQLErrorCallback;
import X.GraphQLRequest;
import X.GraphQLSuccessCallback;
import X.NewsletterJid;
import X.RequestReviewViewModel;
import X.ShowMessage;

import com.lanvedor.newsletterenforcements.client.NewsletterEnforcementsClient;
import com.pelnerio.R;

import java.util.List;
import java.util.function.Consumer;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONObject;
import org.junit.Test;

/**
 * Requesting a review of a channel's enforcement: with no server to reach, the screen is told the request failed;
 * an accepted appeal gives the enforcement as the server answers it.
 */
public class RequestReviewTest {

    @Test
    public void unreachableServerShowsTheFailureMessage() throws Exception {
        RequestReviewViewModel viewModel = new RequestReviewViewModel();
        AppealedEnforcement enforcement = new AppealedEnforcement("spam", "ACTIVE", "AUTOMATED", "SPAM", "", null, null, null,
                1700000000L, List.of());
        // The closure runs the whole request under runBlocking. With nothing to answer it, the
        // request fails, and exactly one event is expected to result.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, ContextSwitcher.block(new RequestReviewViewModelRequestReviewClosure(
                new NewsletterJid("120363000000321"), enforcement, viewModel, "Not spam", "It is a bakery's channel", null)));

        List<Object> events = viewModel.events.flow.getReplayCache();
        assertEquals(1, events.size());
        assertTrue(events.get(0) instanceof ShowMessage);
        // The message is checked by its string resource id alone, so the assertion does not depend
        // on the text.
        assertEquals(R.string.APKTOOL_DUMMYVAL_0x7f122bf6, ((ShowMessage) events.get(0)).messageRes);
    }

    @Test
    public void anAcceptedAppealGivesTheEnforcementTheServerAnswers() throws Exception {
        GraphQLClient server = new GraphQLClient() {
            @Override
            public GraphQLCall fetch(GraphQLSuccessCallback onSuccess, GraphQLErrorCallback onError, GraphQLRequest request,
                    Consumer<Object> progress) {
                try {
                    // The answer matches the enforcement except that its state is IN_REVIEW and
                    // its appeal reason is filled. That lets the assertions tell the parsed answer
                    // apart from the original, which is ACTIVE with an empty reason.
                    onSuccess.onSuccess(new JSONObject().put("reason", "spam").put("state", "IN_REVIEW").put("source", "AUTOMATED")
                            .put("category", "SPAM").put("appeal_reason", "Not spam").put("date", 1700000000L));
                } catch (org.json.JSONException e) {
                    // A JSON failure here means the stub itself is broken, so it is rethrown as an
                    // assertion error rather than sent to the error callback.
                    throw new AssertionError(e);
                }
                // The success callback has already run before the call object is returned.
                return new GraphQLCall(request);
            }
        };
        AppealedEnforcement enforcement = new AppealedEnforcement("spam", "ACTIVE", "AUTOMATED", "SPAM", "", null, null, null,
                1700000000L, List.of());

        // The values asserted below come from the stub's JSON, not from the enforcement passed in.
        AppealedEnforcement answered = (AppealedEnforcement) new NewsletterEnforcementsClient(server).requestReview(
                new NewsletterJid("120363000000321"), enforcement, "Not spam", "It is a bakery's channel", null);

        assertEquals("IN_REVIEW", answered.state);
        assertEquals("Not spam", answered.appealReason);
    }
}
