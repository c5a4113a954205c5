/*
 * Builds the TransferCommunityOwnershipGraphQlHandler request variables from the raw strings of
 * the community key and the new owner's id. It passes the request to the GraphQL client with a
 * success callback and an error callback, and joins those callbacks to the caller's coroutine
 * through one CompletableDeferred. Success completes it with Unit; an error completes it
 * exceptionally with an UNREACHABLE CommunityException that wraps the cause.
 */
package com.lanvedor.community.mex;

import X.CommunityException;
import X.CommunityKey;
import X.GraphQLClient;
import X.GraphQLErrorCallback;
import X.GraphQLRequest;
import X.GraphQLSuccessCallback;

import com.lanvedor.jid.UserJid;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the mutation that makes another admin the owner of a community, through the program's
 * GraphQL client; a failure is thrown as a CommunityException.
 */
public class TransferCommunityOwnershipGraphQlHandler {
    public final GraphQLClient client;

    public TransferCommunityOwnershipGraphQlHandler() {
        this(new GraphQLClient());
    }

    public TransferCommunityOwnershipGraphQlHandler(GraphQLClient client) {
        this.client = client;
    }

    /** Makes newOwner the owner of community; suspends until the server answers. */
    public Object transferOwnership(CommunityKey community, UserJid newOwner, Continuation<?> continuation) {
        JSONObject variables = new JSONObject();
        try {
            variables.put("community_id", community.getRawString());
            variables.put("new_owner_id", newOwner.getRawString());
        } catch (JSONException e) {
            // A JSONException from put is rethrown unchecked, so callers see an
            // IllegalArgumentException instead.
            throw new IllegalArgumentException(e);
        }
        // Made with no parent job; the two callbacks below are what complete it.
        CompletableDeferred<Object> answer = CompletableDeferredKt.CompletableDeferred(null);
        client.fetch(new GraphQLSuccessCallback(null, 0) {
            @Override
            public void onSuccess(Object response) {
                answer.complete(kotlin.Unit.INSTANCE);
            }
        }, new GraphQLErrorCallback(null, 0) {
            @Override
            public void onError(Throwable error) {
                answer.completeExceptionally(new CommunityException(CommunityException.UNREACHABLE, error));
            }
        }, new GraphQLRequest("TransferCommunityOwnership", variables), request -> { });
        // If fetch ran a callback before returning, the outcome is read at once without
        // suspending: a failure is rethrown as the CommunityException it was built as, and success
        // gives Unit.
        if (answer.isCompleted()) {
            Throwable failure = answer.getCompletionExceptionOrNull();
            if (failure != null) {
                throw (CommunityException) failure;
            }
            return kotlin.Unit.INSTANCE;
        }
        @SuppressWarnings({"rawtypes", "unchecked"})
        Object result = answer.await((Continuation) continuation);
        return result;
    }
}
