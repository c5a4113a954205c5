/*
 * A single-step coroutine body: invokeSuspend runs the public key query, stores a found key on the
 * manager and returns it, and throws otherwise.
 */
package com.lanvedor.flows.network.assetverification;

import X.Continuation;
import X.Failure;
import X.FlowsAssetVerificationManager;
import X.Function2;
import X.NetworkResult;
import X.ResultUtils;
import X.Success;
import X.SuspendLambda;
import X.Unit;

import java.io.IOException;

import org.json.JSONObject;

/** Fetches the Flows asset signer's public key and keeps it in the manager; the key is the result. */
public final class FlowsAssetVerificationManagerFetchFlowsAssetPublicKeySuspendedClosure2 extends SuspendLambda implements Function2 {
    public final FlowsAssetVerificationManager manager;

    public FlowsAssetVerificationManagerFetchFlowsAssetPublicKeySuspendedClosure2(FlowsAssetVerificationManager manager, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FlowsAssetVerificationManagerFetchFlowsAssetPublicKeySuspendedClosure2(manager, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // invoke builds its own instance for the given continuation rather than going through
        // create.
        return new FlowsAssetVerificationManagerFetchFlowsAssetPublicKeySuspendedClosure2(manager, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumption is rethrown before any query is sent.
        ResultUtils.throwOnFailure(result);
        NetworkResult answer = manager.networkConnection.execute(FlowsAssetVerificationManager.PUBLIC_KEY_QUERY, new JSONObject());
        if (answer instanceof Success && ((Success) answer).value instanceof JSONObject) {
            // optString with a null fallback gives null when the answer has no public_key field,
            // so such an answer falls through to the error below.
            String key = ((JSONObject) ((Success) answer).value).optString("public_key", null);
            if (key != null) {
                // The key is kept on the manager before it is returned, so later readers of
                // publicKey see it.
                manager.publicKey = key;
                return key;
            }
        }
        // A Failure supplies its own error, and any other answer gets the fixed message; for
        // example, a Failure holding the string "timeout" gives "...failed: timeout" with an
        // IOException("timeout") as its cause, while a Throwable error becomes the cause itself.
        Object error = answer instanceof Failure ? ((Failure) answer).error : "no public key in the answer";
        throw new IllegalStateException("fetching the Flows asset public key failed: " + error,
                error instanceof Throwable ? (Throwable) error : new IOException(String.valueOf(error)));
    }
}
