/*
 * Builds and sends a GetUpiAccounts GraphQL call carrying the user id plus bank, device and
 * provider parameters, then returns at once. It runs as a coroutine body with a single state.
 * invokeSuspend never returns the suspension marker, so label must still be 0 when it is entered.
 * The user id comes from a registry reached through the manager's context. The call goes through
 * the manager's client with caching on, and its response is sent to an AccountsResponseHandler
 * wrapping the listener, not back into this closure.
 */
package com.lanvedor.payments.graphql;

import X.AccountsListener;
import X.AccountsResponseHandler;
import X.CachePolicy;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import X.ErrorFactory;
import X.Function2;
import X.GetAccountsGraphqlManager;
import X.GraphqlCall;
import X.GraphqlOperation;
import X.GraphqlParams;
import X.Intrinsics;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;
import X.UserIdEntry;
import X.UserIdKey;

import com.lanvedor.infra.graphql.generated.indiaupi.GetUpiAccountsResponseImpl;

public final class IndiaUpiGetAccountsGraphqlManagerGetAccountsClosure
        extends SuspendLambda
        implements Function2 {
    /**
     * Only 0 is valid, because invokeSuspend has no resume state.
     */
    public int label;
    public final GetAccountsGraphqlManager manager;
    public final String bankCode;
    public final String deviceId;
    public final String psp;
    public final String accountType;
    public final String deviceSsid;
    public final AccountsListener callback;

    public IndiaUpiGetAccountsGraphqlManagerGetAccountsClosure(
            AccountsListener listener,
            GetAccountsGraphqlManager manager,
            String bankCode,
            String deviceId,
            String psp,
            String accountType,
            String deviceSsid,
            Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
        this.bankCode = bankCode;
        this.deviceId = deviceId;
        this.psp = psp;
        this.accountType = accountType;
        this.deviceSsid = deviceSsid;
        this.callback = listener;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        GetAccountsGraphqlManager mgr = this.manager;
        String bankCode = this.bankCode;
        String deviceId = this.deviceId;
        String psp = this.psp;
        String accountType = this.accountType;
        String deviceSsid = this.deviceSsid;
        AccountsListener cb = this.callback;
        return new IndiaUpiGetAccountsGraphqlManagerGetAccountsClosure(
                cb, mgr, bankCode, deviceId, psp, accountType, deviceSsid, continuation);
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return ((IndiaUpiGetAccountsGraphqlManagerGetAccountsClosure)
                        CoroutineInvoker.create(continuation, value, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object userId;
        // Any entry with a nonzero label is rejected, since this body never suspends and so never
        // resumes.
        if (this.label != 0) {
            throw CollectionUtils.newIllegalStateException();
        }
        ResultUtils.throwOnFailure(result);
        UserIdEntry userEntry = ErrorFactory.getRegistry(this.manager.context).get(UserIdKey.USER_ID);
        // With no user id entry, userId stays null and String.valueOf turns it into the text
        // "null", which is still sent as the id parameter.
        if (userEntry != null) {
            userId = userEntry.value.id;
        } else {
            userId = null;
        }
        GraphqlParams params = new GraphqlParams();
        String userIdStr = String.valueOf(userId);
        Intrinsics.checkNotNullParameter(userIdStr, 0);
        params.put("id", userIdStr);
        // bankCode, deviceId and psp each go through checkNotNullParameter before being added;
        // accountType and deviceSsid are added without that call.
        Intrinsics.checkNotNullParameter(this.bankCode, 0);
        params.put("bank_code", this.bankCode);
        Intrinsics.checkNotNullParameter(this.deviceId, 0);
        params.put("device_id", this.deviceId);
        Intrinsics.checkNotNullParameter(this.psp, 0);
        // The psp field is sent under the key provider_type.
        params.put("provider_type", this.psp);
        params.put("account_type", this.accountType);
        Intrinsics.checkNotNullParameter(this.deviceId, 0);
        params.put("device_id", this.deviceId);
        params.put("device_ssid", this.deviceSsid);
        // Pairs the parameters with the GetUpiAccounts operation name and its generated response
        // class.
        GraphqlOperation operation = new GraphqlOperation(params, GetUpiAccountsResponseImpl.class, "GetUpiAccounts");
        GraphqlCall call = this.manager.client.newCall(operation);
        // Caching is set through both the cacheable flag and the cache policy, and both must be
        // set before execute.
        call.cacheable = true;
        call.setCachePolicy(CachePolicy.INSTANCE);
        // The response is handled by AccountsResponseHandler with the listener; this method
        // returns Unit right after execute and never sees the outcome.
        call.execute(new AccountsResponseHandler(this.callback));
        return Unit.INSTANCE;
    }
}
