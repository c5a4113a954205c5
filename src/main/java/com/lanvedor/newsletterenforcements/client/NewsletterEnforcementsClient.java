/*
 * Sends a channel's enforcement requests to the server. Each public method builds a JSON variables
 * object with the channel's raw id and hands a named GraphQLRequest, with a success and an error
 * callback, to the GraphQL client. A CompletableDeferred joins the two callbacks. If the client
 * answers before fetch returns, the method returns the result or throws the failure at once;
 * otherwise it suspends on the deferred through the caller's continuation. The static parsers turn
 * an answer into an enforcement or an enforcement state, and treat any non-JSON answer as an empty
 * object.
 */
package com.lanvedor.newsletterenforcements.client;

import X.GraphQLClient;
import X.GraphQLErrorCallback;
import X.GraphQLRequest;
import X.GraphQLSuccessCallback;
import X.NewsletterEnforcement;
import X.NewsletterEnforcementsException;
import X.NewsletterJid;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

import org.json.JSONException;
import org.json.JSONObject;

/** Sends a channel's enforcement requests (appeals) to the server through the program's GraphQL client. */
public class NewsletterEnforcementsClient {
    /**
     * Every request goes through this client; the no-argument constructor makes its own.
     */
    public final GraphQLClient client;

    public NewsletterEnforcementsClient() {
        this(new GraphQLClient());
    }

    public NewsletterEnforcementsClient(GraphQLClient client) {
        this.client = client;
    }

    /**
     * Appeals the enforcement on the channel with the owner's reason and details; suspends until the
     * server answers, and gives the enforcement as the server now holds it. A failure is thrown as a
     * NewsletterEnforcementsException.
     */
    public Object requestReview(NewsletterJid newsletterJid, NewsletterEnforcement enforcement, String appealReason,
            String additionalInformation, Continuation<?> continuation) {
        JSONObject variables = new JSONObject();
        // JSONObject.put declares a checked JSONException, which is rethrown unchecked so callers
        // need not handle it.
        try {
            variables.put("newsletter_id", newsletterJid.getRawString());
            variables.put("appeal_reason", appealReason);
            variables.put("additional_information", additionalInformation);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        // Whichever callback runs first completes the deferred; a later complete call on a
        // completed deferred returns false and changes nothing.
        CompletableDeferred<Object> answer = CompletableDeferredKt.CompletableDeferred(null);
        client.fetch(new GraphQLSuccessCallback(null, 0) {
            @Override
            public void onSuccess(Object response) {
                // The answer is parsed inside the callback, so the waiting caller resumes with a
                // ready enforcement.
                answer.complete(enforcementFrom(response));
            }
        }, new GraphQLErrorCallback(null, 0) {
            @Override
            public void onError(Throwable error) {
                // The error callback only ever completes with this exception type, which makes the
                // casts below hold.
                answer.completeExceptionally(new NewsletterEnforcementsException("Review request failed", error));
            }
        }, new GraphQLRequest("NewsletterRequestReview", variables), request -> { });
        // When a callback already ran during fetch, the outcome is delivered directly without
        // suspending.
        if (answer.isCompleted()) {
            Throwable failure = answer.getCompletionExceptionOrNull();
            if (failure != null) {
                throw (NewsletterEnforcementsException) failure;
            }
            return answer.getCompleted();
        }
        @SuppressWarnings({"rawtypes", "unchecked"})
        Object result = answer.await((Continuation) continuation);
        return result;
    }

    /**
     * Fetches the channel's enforcements (a NewsletterEnforcementState); suspends until the server
     * answers. A failure is thrown as a NewsletterEnforcementException.
     */
    public Object fetchState(NewsletterJid newsletterJid, Continuation<?> continuation) {
        JSONObject variables = new JSONObject();
        try {
            variables.put("newsletter_id", newsletterJid.getRawString());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        // Same bridging as requestReview, under the "NewsletterEnforcements" operation; the
        // failure message names the channel.
        CompletableDeferred<Object> answer = CompletableDeferredKt.CompletableDeferred(null);
        client.fetch(new GraphQLSuccessCallback(null, 0) {
            @Override
            public void onSuccess(Object response) {
                answer.complete(stateFrom(response));
            }
        }, new GraphQLErrorCallback(null, 0) {
            @Override
            public void onError(Throwable error) {
                answer.completeExceptionally(new X.NewsletterEnforcementException("Enforcements of " + newsletterJid + " unavailable", error));
            }
        }, new GraphQLRequest("NewsletterEnforcements", variables), request -> { });
        if (answer.isCompleted()) {
            Throwable failure = answer.getCompletionExceptionOrNull();
            if (failure != null) {
                throw (X.NewsletterEnforcementException) failure;
            }
            return answer.getCompleted();
        }
        @SuppressWarnings({"rawtypes", "unchecked"})
        Object result = answer.await((Continuation) continuation);
        return result;
    }

    /**
     * The enforcement in a server answer: {"reason", "state", "source", "category", "details", "appeal_reason",
     * "additional_information", "notes", "date"}, and "timestamp" once the appeal is decided; the caller keeps its items.
     */
    static NewsletterEnforcement enforcementFrom(Object response) {
        // A non-JSON answer becomes an empty object, so every field falls back to optString's
        // empty string and optLong's 0.
        JSONObject json = response instanceof JSONObject ? (JSONObject) response : new JSONObject();
        // The "timestamp" key alone picks the form: {"state":"s","timestamp":5} gives an
        // AppealResolvedEnforcement with timestamp 5 and date 0, while without the key an
        // AppealedEnforcement carrying "notes" is built; both get an empty list.
        if (json.has("timestamp")) {
            return new X.AppealResolvedEnforcement(json.optString("reason"), json.optString("state"), json.optString("source"),
                    json.optString("category"), json.optString("details"), json.optString("appeal_reason"),
                    json.optString("additional_information"), json.optLong("date"), java.util.List.of(), json.optLong("timestamp"));
        }
        return new X.AppealedEnforcement(json.optString("reason"), json.optString("state"), json.optString("source"),
                json.optString("category"), json.optString("details"), json.optString("appeal_reason"),
                json.optString("additional_information"), json.optString("notes"), json.optLong("date"), java.util.List.of());
    }

    /** The enforcement state in a server answer: {"geo_suspensions": [codes], "message_enforcements": [ids]}. */
    static X.NewsletterEnforcementState stateFrom(Object response) {
        JSONObject json = response instanceof JSONObject ? (JSONObject) response : new JSONObject();
        java.util.List<X.GeoSuspensionItem> geo = new java.util.ArrayList<>();
        org.json.JSONArray codes = json.optJSONArray("geo_suspensions");
        // A missing or non-array key yields a null array, which the loop condition treats as
        // empty; each element is read with optString, so a numeric code becomes its string form.
        for (int i = 0; codes != null && i < codes.length(); i++) {
            geo.add(new X.GeoSuspensionItem(codes.optString(i)));
        }
        java.util.List<X.MessageEnforcementItem> messages = new java.util.ArrayList<>();
        org.json.JSONArray ids = json.optJSONArray("message_enforcements");
        for (int i = 0; ids != null && i < ids.length(); i++) {
            messages.add(new X.MessageEnforcementItem(ids.optString(i)));
        }
        return new X.NewsletterEnforcementState(geo, messages);
    }
}
