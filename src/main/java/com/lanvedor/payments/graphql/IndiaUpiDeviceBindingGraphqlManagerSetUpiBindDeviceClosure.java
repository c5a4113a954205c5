/*
 * Sends a UPI device-binding request as a coroutine body and reports only errors to the host's
 * error listener. The closure carries the request, listener and manager; create makes a fresh copy
 * for each continuation, and invoke runs it from the start. invokeSuspend starts the request at
 * label 0 and takes its Result either directly or on resumption at label 1. Failures and
 * exceptions become a PaymentError with type and code -1, and a GraphQL error in a success
 * response is mapped through the manager's AbConfig. In each case the host's errorListener is
 * called if one is set.
 */
package com.lanvedor.payments.graphql;

import X.AbConfig;
import X.BankListRequest;
import X.BankListResponse;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.DeviceBindingCallback;
import X.DeviceBindingGraphqlManager;
import X.DeviceBindingListener;
import X.ErrorListener;
import X.ErrorMapper;
import X.ExceptionResult;
import X.FailureResult;
import X.Function2;
import X.GraphqlError;
import X.Intrinsics;
import X.PaymentError;
import X.RequestContext;
import X.Result;
import X.ResultUtils;
import X.SuccessResult;
import X.SuspendLambda;
import X.Unit;

public final class IndiaUpiDeviceBindingGraphqlManagerSetUpiBindDeviceClosure
        extends SuspendLambda
        implements Function2 {
    public Object scope;
    /**
     * Source of the AbConfig used to map a GraphQL error from a success response.
     */
    public final DeviceBindingGraphqlManager manager;
    /**
     * Declared as BankListRequest, the same request type the bank-list closure uses; its execute
     * performs the call.
     */
    public final BankListRequest request;
    public final DeviceBindingListener callback;
    /**
     * 0 before the request is issued, 1 when resuming with its Result; other values throw.
     */
    public int label;

    public IndiaUpiDeviceBindingGraphqlManagerSetUpiBindDeviceClosure(
            BankListRequest request,
            DeviceBindingListener listener,
            DeviceBindingGraphqlManager manager,
            Continuation continuation) {
        super(2, continuation);
        this.request = request;
        this.callback = listener;
        this.manager = manager;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        IndiaUpiDeviceBindingGraphqlManagerSetUpiBindDeviceClosure closure =
                new IndiaUpiDeviceBindingGraphqlManagerSetUpiBindDeviceClosure(
                        this.request, this.callback, this.manager, continuation);
        closure.scope = value;
        return closure;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return ((IndiaUpiDeviceBindingGraphqlManagerSetUpiBindDeviceClosure)
                        CoroutineInvoker.create(continuation, value, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object scopeValue;
        Result requestResult;
        DeviceBindingListener bindingListener;
        Throwable failure;
        PaymentError error;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // label 0 starts the request; label 1 resumes with its result
        switch (this.label) {
            case 0:
                // Rethrows a failure passed in as the starting value before any request is made.
                ResultUtils.throwOnFailure(result);
                scopeValue = this.scope;
                BankListRequest bankRequest = this.request;
                this.scope = scopeValue;
                // Setting label to 1 before execute makes a later resumption enter case 1 instead
                // of repeating the request.
                this.label = 1;
                Object executed = bankRequest.execute(this, RequestContext.INSTANCE);
                // On suspension the Result comes back through a second invokeSuspend call;
                // otherwise it is handled right away.
                if (executed == suspended) {
                    return suspended;
                }
                requestResult = (Result) executed;
                break;
            case 1:
                ResultUtils.throwOnFailure(result);
                requestResult = (Result) result;
                break;
            default:
                throw CollectionUtils.newIllegalStateException();
        }

        // Failure and exception results only capture the listener and throwable here; the shared
        // error code after the if chain reports them.
        if (requestResult instanceof FailureResult) {
            bindingListener = this.callback;
            failure = ((FailureResult) requestResult).throwable;
        } else if (requestResult instanceof ExceptionResult) {
            bindingListener = this.callback;
            failure = ((ExceptionResult) requestResult).throwable;
        } else if (requestResult instanceof SuccessResult) {
            // Even a success result is handled as an error here: the response's GraphQL error is
            // mapped and passed on. A success with no error attached completes quietly.
            SuccessResult success = (SuccessResult) requestResult;
            bindingListener = this.callback;
            AbConfig abConfig = this.manager.abConfig;
            GraphqlError graphqlError = ((BankListResponse) success.response).error;
            if (graphqlError == null) {
                return Unit.INSTANCE;
            }
            Intrinsics.checkNotNull(graphqlError);
            error = ErrorMapper.mapError(abConfig, graphqlError);
            // The callback must be a DeviceBindingCallback. Its host holds the errorListener, and
            // when that is unset the mapped error is dropped.
            ErrorListener listener = ((DeviceBindingCallback) bindingListener).host.errorListener;
            if (listener != null) {
                listener.onError(error);
            }
            return Unit.INSTANCE;
        } else {
            // Any other Result subtype completes without reporting anything.
            return Unit.INSTANCE;
        }
        String errorMsg = failure.getMessage();
        // Builds a generic PaymentError for transport-level failures: type and code -1, with the
        // throwable's message, which can be null.
        error = new PaymentError(0, 0);
        error.errorType = -1;
        error.errorCode = -1;
        error.message = errorMsg;
        // Same delivery as for mapped errors: the error reaches the host only if its errorListener
        // is set.
        ErrorListener listener = ((DeviceBindingCallback) bindingListener).host.errorListener;
        if (listener != null) {
            listener.onError(error);
        }
        return Unit.INSTANCE;
    }
}
