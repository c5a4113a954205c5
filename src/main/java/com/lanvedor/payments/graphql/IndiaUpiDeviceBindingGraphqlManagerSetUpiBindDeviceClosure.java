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

/**
 * Coroutine body for the UPI device binding request; it reports only errors, to the host's error
 * listener.
 */
public final class IndiaUpiDeviceBindingGraphqlManagerSetUpiBindDeviceClosure
        extends SuspendLambda
        implements Function2 {
    public Object scope;
    public final DeviceBindingGraphqlManager manager;
    public final BankListRequest request;
    public final DeviceBindingListener callback;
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
        BankListRequest req = this.request;
        DeviceBindingListener cb = this.callback;
        DeviceBindingGraphqlManager mgr = this.manager;
        IndiaUpiDeviceBindingGraphqlManagerSetUpiBindDeviceClosure closure =
                new IndiaUpiDeviceBindingGraphqlManagerSetUpiBindDeviceClosure(
                        req, cb, mgr, continuation);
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
        Result result2;
        DeviceBindingListener cb;
        Throwable exc;
        PaymentError error;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // label 0 starts the request; label 1 resumes with its result
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                scopeValue = this.scope;
                BankListRequest bankRequest = this.request;
                this.scope = scopeValue;
                // The label is advanced before the suspending call so that resumption skips to
                // case 1.
                this.label = 1;
                Object result5 = bankRequest.execute(this, RequestContext.INSTANCE);
                if (result5 == suspended) {
                    return suspended;
                }
                result2 = (Result) result5;
                break;
            case 1:
                ResultUtils.throwOnFailure(result);
                result2 = (Result) result;
                break;
            default:
                throw CollectionUtils.newIllegalStateException();
        }

        if (result2 instanceof FailureResult) {
            cb = this.callback;
            exc = ((FailureResult) result2).throwable;
        } else if (result2 instanceof ExceptionResult) {
            cb = this.callback;
            exc = ((ExceptionResult) result2).throwable;
        } else if (result2 instanceof SuccessResult) {
            // Even a success result is handled as an error here: the response's GraphQL error is
            // mapped and passed on. A success with no error attached completes quietly.
            SuccessResult success = (SuccessResult) result2;
            cb = this.callback;
            AbConfig abConfig = this.manager.abConfig;
            GraphqlError error2 = ((BankListResponse) success.response).error;
            if (error2 == null) {
                return Unit.INSTANCE;
            }
            Intrinsics.checkNotNull(error2);
            error = ErrorMapper.mapError(abConfig, error2);
            ErrorListener listener = ((DeviceBindingCallback) cb).host.errorListener;
            // The host may have no listener; in that case the error is dropped.
            if (listener != null) {
                listener.onError(error);
            }
            return Unit.INSTANCE;
        } else {
            // Unknown result types return without notifying anyone.
            return Unit.INSTANCE;
        }
        String errorMsg = exc.getMessage();
        // Failures without a server error use -1 for both type and code and keep the exception
        // message.
        error = new PaymentError(0, 0);
        error.errorType = -1;
        error.errorCode = -1;
        error.message = errorMsg;
        ErrorListener listener = ((DeviceBindingCallback) cb).host.errorListener;
        if (listener != null) {
            listener.onError(error);
        }
        return Unit.INSTANCE;
    }
}
