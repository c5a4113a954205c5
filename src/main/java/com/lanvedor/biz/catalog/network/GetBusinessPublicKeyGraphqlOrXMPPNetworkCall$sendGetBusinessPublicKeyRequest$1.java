/*
 * Fetches a business's public key as a resumable coroutine body and reports the outcome to a
 * listener keyed by the business jid. On the first run it runs the requester's send step through
 * withContext on the dispatcher that the requester itself holds. If that suspends, the body
 * returns the suspended marker and is resumed later with the result. A Failure notifies the
 * listener with only the jid. A Success unpacks the key id, public key and expiration from the
 * response and passes them along with the jid. Any other result produces no callback.
 */
package com.lanvedor.biz.catalog.network;

import X.BusinessPublicKeyListener;
import X.BusinessPublicKeyResponse;
import X.Continuation;
import X.CollectionUtils;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Failure;
import X.Function2;
import X.GetBusinessPublicKeyRequester;
import X.NetworkResult;
import X.ResultUtils;
import X.SuspendLambda;
import X.Success;
import X.UnitValue;
import X.WithContextHelper;

import com.lanvedor.biz.catalog.network.graphql.service.impl.GetBusinessPublicKeyGraphQLService$send$2;
import com.lanvedor.jid.UserJid;

public final class GetBusinessPublicKeyGraphqlOrXMPPNetworkCall$sendGetBusinessPublicKeyRequest$1 extends SuspendLambda implements Function2 {
    public final /* synthetic */ UserJid $businessJid;
    /**
     * Holds the resume point. 0 means the send has not started, and 1 means the body is waiting on
     * the withContext result.
     */
    public int label;
    public final /* synthetic */ BusinessPublicKeyListener $listener;

    public final /* synthetic */ GetBusinessPublicKeyRequester $srv;

    public GetBusinessPublicKeyGraphqlOrXMPPNetworkCall$sendGetBusinessPublicKeyRequest$1(GetBusinessPublicKeyRequester getBusinessPublicKeyRequester, BusinessPublicKeyListener businessPublicKeyListener, UserJid userJid, Continuation continuation) {
        super(2, continuation);
        this.$srv = getBusinessPublicKeyRequester;
        this.$listener = businessPublicKeyListener;
        this.$businessJid = userJid;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance that reuses the same requester, listener and jid, so each start
        // keeps its own label.
        return new GetBusinessPublicKeyGraphqlOrXMPPNetworkCall$sendGetBusinessPublicKeyRequest$1(this.$srv, this.$listener, this.$businessJid, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Starts a new instance at label 0, passing the unit value as its initial input.
        return ((GetBusinessPublicKeyGraphqlOrXMPPNetworkCall$sendGetBusinessPublicKeyRequest$1) CoroutineInvoker.createContinuation(obj2, obj, this)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                // Only labels 0 and 1 exist, so any other label means the state machine was
                // resumed incorrectly.
                throw CollectionUtils.newIllegalStateException();
            }
            // On resume, obj carries the outcome of withContext, so an exceptional outcome is
            // rethrown before the cast below.
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            GetBusinessPublicKeyRequester getBusinessPublicKeyRequester = this.$srv;
            // The label is set before the call so that a resume after suspension does not send the
            // request a second time.
            this.label = 1;
            // The dispatcher is the requester's own, so the thread the key fetch runs on is chosen
            // by whoever built the requester, not by this body.
            obj = WithContextHelper.withContext(this, getBusinessPublicKeyRequester.dispatcher, new GetBusinessPublicKeyGraphQLService$send$2(getBusinessPublicKeyRequester, null));
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        NetworkResult networkResult = (NetworkResult) obj;
        // Failure is checked before Success. The two cases exclude each other, so this order
        // affects only readability.
        if (networkResult instanceof Failure) {
            this.$listener.onPublicKeyFailed(this.$businessJid);
        } else if (networkResult instanceof Success) {
            BusinessPublicKeyListener businessPublicKeyListener = this.$listener;
            UserJid userJid = this.$businessJid;
            BusinessPublicKeyResponse businessPublicKeyResponse = (BusinessPublicKeyResponse) ((Success) networkResult).data;
            // The jid is passed back with every field of the response, so the listener can match
            // the key to the business it asked about.
            businessPublicKeyListener.onPublicKeyReceived(userJid, businessPublicKeyResponse.keyId, businessPublicKeyResponse.publicKey, businessPublicKeyResponse.expiration);
        }
        return UnitValue.INSTANCE;
    }
}
