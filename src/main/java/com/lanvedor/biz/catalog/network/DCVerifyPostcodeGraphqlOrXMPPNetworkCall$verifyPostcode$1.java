/*
 * Verifies a postcode for a business as a resumable coroutine body and reports the result to a
 * callback. On the first run it takes the network connection from the caller's dependencies
 * provider and builds a GraphQL service around a request holding the business id and postcode. It
 * then runs that service's send step on the background dispatcher through withContext, which may
 * suspend. When a result is available, a Success is cast to VerifyPostcodeResponse and passed to
 * onVerified, and a Failure passes its error to onVerifyFailed. Any other result produces no
 * callback.
 */
package com.lanvedor.biz.catalog.network;

import X.CoroutineDispatchers;
import X.Continuation;
import X.CollectionUtils;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.DCVerifyPostcodeGraphqlOrXMPPNetworkCall;
import X.DCVerifyPostcodeRequest;
import X.Failure;
import X.Function2;
import X.NetworkResult;
import X.ProviderHelper;
import X.ResultUtils;
import X.ServiceDependencies;
import X.SuspendLambda;
import X.Success;
import X.UnitValue;
import X.VerifyPostcodeCallback;
import X.VerifyPostcodeResponse;
import X.NetworkConnection;
import X.WithContextHelper;

import com.lanvedor.biz.catalog.network.graphql.service.impl.BaseCoroutineGraphQLRequestService$send$2;
import com.lanvedor.biz.catalog.network.graphql.service.impl.DCVerifyPostcodeGraphQLService;
import com.lanvedor.jid.UserJid;

public final class DCVerifyPostcodeGraphqlOrXMPPNetworkCall$verifyPostcode$1 extends SuspendLambda implements Function2 {
    public final /* synthetic */ VerifyPostcodeCallback $callback;
    public final /* synthetic */ UserJid $businessId;
    public final /* synthetic */ String $postcode;
    /**
     * Holds the resume point. 0 means the service has not been sent yet, and 1 means the body is
     * waiting on the withContext result.
     */
    public int label;
    public final /* synthetic */ DCVerifyPostcodeGraphqlOrXMPPNetworkCall this$0;

    public DCVerifyPostcodeGraphqlOrXMPPNetworkCall$verifyPostcode$1(DCVerifyPostcodeGraphqlOrXMPPNetworkCall dCVerifyPostcodeGraphqlOrXMPPNetworkCall, VerifyPostcodeCallback verifyPostcodeCallback, UserJid userJid, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = dCVerifyPostcodeGraphqlOrXMPPNetworkCall;
        this.$businessId = userJid;
        this.$postcode = str;
        this.$callback = verifyPostcodeCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Recreates the lambda with the same captured values for a new continuation, keeping the
        // constructor's argument order: owner, callback, business id, postcode.
        return new DCVerifyPostcodeGraphqlOrXMPPNetworkCall$verifyPostcode$1(this.this$0, this.$callback, this.$businessId, this.$postcode, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((DCVerifyPostcodeGraphqlOrXMPPNetworkCall$verifyPostcode$1) CoroutineInvoker.createContinuation(obj2, obj, this)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                // Only labels 0 and 1 exist, so any other label means an invalid resume.
                throw CollectionUtils.newIllegalStateException();
            }
            // After resuming, obj is the outcome of withContext, so an exceptional outcome is
            // rethrown before it is treated as a NetworkResult.
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            ServiceDependencies serviceDependencies = this.this$0.dependenciesProvider.get();
            // The request and the connection are built only on the first run, so a resume reuses
            // the result and does not create a second service.
            DCVerifyPostcodeGraphQLService dCVerifyPostcodeGraphQLService = new DCVerifyPostcodeGraphQLService(new DCVerifyPostcodeRequest(this.$businessId, this.$postcode), (NetworkConnection) ProviderHelper.get(serviceDependencies.networkConnectionProvider));
            // The label is set before withContext so that resuming after suspension skips the send
            // and goes straight to handling the result.
            this.label = 1;
            // The send step runs on CoroutineDispatchers.BACKGROUND. This body continues in its
            // own context once the step returns.
            obj = WithContextHelper.withContext(this, CoroutineDispatchers.BACKGROUND, new BaseCoroutineGraphQLRequestService$send$2(dCVerifyPostcodeGraphQLService, null));
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        NetworkResult networkResult = (NetworkResult) obj;
        if (networkResult instanceof Success) {
            this.$callback.onVerified((VerifyPostcodeResponse) ((Success) networkResult).data);
        } else if (networkResult instanceof Failure) {
            // Failures are always reported with the fixed label "error", and the Failure's own
            // error object is passed as the second argument.
            this.$callback.onVerifyFailed("error", ((Failure) networkResult).error);
        }
        return UnitValue.INSTANCE;
    }
}
