/*
 * Fetches the UPI bank list through a GraphQL request inside a coroutine body and hands the result
 * to a bank picker activity. create clones the closure with the request, listener and manager for
 * a new continuation, and invoke starts it. invokeSuspend issues the request at label 0, suspends
 * if needed, and handles the Result when it arrives. A populated response shows the banks in the
 * activity. A missing payload is mapped to a PaymentError using the manager's AbConfig and the
 * response's GraphQL error, and failures become a generic PaymentError; both kinds of error are
 * only logged.
 */
package com.lanvedor.payments.graphql;

import X.AbConfig;
import X.BankListCallback;
import X.BankListGraphqlManager;
import X.BankListListener;
import X.BankListRequest;
import X.BankListResponse;
import X.BankPickerData;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.ErrorMapper;
import X.ExceptionResult;
import X.FailureResult;
import X.Function2;
import X.GraphqlError;
import X.Intrinsics;
import X.LogUtils;
import X.PaymentError;
import X.RequestContext;
import X.Result;
import X.ResultUtils;
import X.SuccessResult;
import X.SuspendLambda;
import X.Unit;

import com.lanvedor.payments.indiaupi.onboarding.IndiaUpiBankPickerActivity;

import java.util.ArrayList;

public final class IndiaUpiBankListGraphqlManagerGetBankListClosure
        extends SuspendLambda
        implements Function2 {
    public Object scope;
    public final BankListListener callback;
    /**
     * Supplies the AbConfig that ErrorMapper needs to turn a GraphQL error into a PaymentError.
     */
    public final BankListGraphqlManager manager;
    public final BankListRequest request;
    /**
     * 0 means the request has not been issued yet, and 1 means the next invokeSuspend call carries
     * its Result; anything else throws.
     */
    public int label;

    public IndiaUpiBankListGraphqlManagerGetBankListClosure(
            BankListRequest request,
            BankListListener listener,
            BankListGraphqlManager manager,
            Continuation continuation) {
        super(2, continuation);
        this.request = request;
        this.callback = listener;
        this.manager = manager;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        BankListRequest req = this.request;
        BankListListener cb = this.callback;
        BankListGraphqlManager mgr = this.manager;
        IndiaUpiBankListGraphqlManagerGetBankListClosure closure =
                new IndiaUpiBankListGraphqlManagerGetBankListClosure(
                        req, cb, mgr, continuation);
        closure.scope = value;
        return closure;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return ((IndiaUpiBankListGraphqlManagerGetBankListClosure)
                        CoroutineInvoker.create(continuation, value, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object scopeValue;
        Result result2;
        BankListListener cb;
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
                // label is advanced before execute so that a resumed call lands in case 1 and does
                // not send the request a second time.
                this.label = 1;
                Object result4 = bankRequest.execute(this, RequestContext.INSTANCE);
                // A suspension marker means the Result arrives later through a second
                // invokeSuspend call; any other value is the finished Result.
                if (result4 == suspended) {
                    return suspended;
                }
                result2 = (Result) result4;
                break;
            case 1:
                ResultUtils.throwOnFailure(result);
                result2 = (Result) result;
                break;
            default:
                throw CollectionUtils.newIllegalStateException();
        }

        // Failure and exception results only set cb and exc here and fall through to the generic
        // error built after the if chain.
        if (result2 instanceof FailureResult) {
            cb = this.callback;
            exc = ((FailureResult) result2).throwable;
        } else if (result2 instanceof ExceptionResult) {
            cb = this.callback;
            exc = ((ExceptionResult) result2).throwable;
        } else if (result2 instanceof SuccessResult) {
            BankListResponse response = (BankListResponse) ((SuccessResult) result2).response;
            // A null value means the response carried no usable bank list.
            BankPickerData data = (BankPickerData) response.data.value;
            if (data == null) {
                cb = this.callback;
                AbConfig abConfig = this.manager.abConfig;
                GraphqlError error2 = response.error;
                // A response without data is expected to carry a GraphQL error, and that is
                // checked before the error is mapped.
                Intrinsics.checkNotNull(error2);
                PaymentError err = ErrorMapper.mapError(abConfig, error2);
                // The mapped error is only written to the activity's logger; showBanks is not
                // called and the activity is not sent an error.
                LogUtils.log(((BankListCallback) cb).activity.logger, err, "onBankListError: ", CollectionUtils.getTag());
                return Unit.INSTANCE;
            }
            IndiaUpiBankPickerActivity activity = ((BankListCallback) this.callback).activity;
            ArrayList banks = data.banks;
            ArrayList bankNames = data.bankNames;
            // Title, bank list and names come straight from the payload, and showBanks is called
            // directly instead of through runOnUiThread.
            activity.showBanks(data.title, banks, bankNames, false);
            return Unit.INSTANCE;
        } else {
            // Any other Result subtype ends quietly.
            return Unit.INSTANCE;
        }
        String excMsg = exc.getMessage();
        // Errors without a server response get a PaymentError with type and code -1 and the
        // throwable's message, which can be null.
        error = new PaymentError(0, 0);
        error.errorType = -1;
        error.errorCode = -1;
        error.message = excMsg;
        LogUtils.log(((BankListCallback) cb).activity.logger, error, "onBankListError: ", CollectionUtils.getTag());
        return Unit.INSTANCE;
    }
}
