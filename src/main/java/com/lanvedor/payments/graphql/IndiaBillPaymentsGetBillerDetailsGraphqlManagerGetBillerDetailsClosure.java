/*
 * Runs a biller-details GraphQL request as a suspendable coroutine body and reports the outcome to
 * a biller-details activity. The closure holds the request and the listener. create copies them
 * into a fresh instance bound to a new continuation, and invoke builds that instance and starts
 * invokeSuspend. invokeSuspend is a two-state machine driven by label: it starts the request,
 * returns the suspension marker if the request suspends, and otherwise branches on the Result.
 * Success with data posts that data to the UI thread, while failures, exceptions and a missing
 * payload post an error runnable and log the message.
 */
package com.lanvedor.payments.graphql;

import X.BillerDetailsCallback;
import X.BankListResponse;
import X.BillerDetailsListener;
import X.BillerDetailsRequest;
import X.BillerDetailsRunnable;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.ErrorRunnable;
import X.ExceptionResult;
import X.FailureResult;
import X.Function2;
import X.GraphqlRequest;
import X.LogUtils;
import X.RequestContext;
import X.ResponseWrapper;
import X.Result;
import X.ResultUtils;
import X.SuccessResult;
import X.SuspendLambda;
import X.Unit;

import com.lanvedor.payments.indiaupi.ui.IndiaBillPaymentsBillerDetailsActivity;

public final class IndiaBillPaymentsGetBillerDetailsGraphqlManagerGetBillerDetailsClosure
        extends SuspendLambda
        implements Function2 {
    /**
     * Scope value handed to create; it is stored back before the request starts but is not read by
     * the result handling.
     */
    public Object scope;
    public final BillerDetailsRequest request;
    public final BillerDetailsListener callback;
    /**
     * State of the suspend machine: 0 before the request is issued, 1 once it has been issued and
     * the next call carries its result; any other value throws.
     */
    public int label;

    public IndiaBillPaymentsGetBillerDetailsGraphqlManagerGetBillerDetailsClosure(
            BillerDetailsListener listener,
            BillerDetailsRequest request,
            Continuation continuation) {
        super(2, continuation);
        this.request = request;
        this.callback = listener;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        BillerDetailsRequest req = this.request;
        BillerDetailsListener cb = this.callback;
        IndiaBillPaymentsGetBillerDetailsGraphqlManagerGetBillerDetailsClosure closure =
                new IndiaBillPaymentsGetBillerDetailsGraphqlManagerGetBillerDetailsClosure(
                        cb, req, continuation);
        closure.scope = value;
        return closure;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return ((IndiaBillPaymentsGetBillerDetailsGraphqlManagerGetBillerDetailsClosure)
                        CoroutineInvoker.create(continuation, value, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        GraphqlRequest req;
        Result result2;
        String errorMsg;
        BillerDetailsListener cb;
        Throwable exc;
        IndiaBillPaymentsBillerDetailsActivity activity;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object scopeValue;
        // label 0 starts the request; label 1 resumes with its result
        switch (this.label) {
            case 0:
                // Rethrows if the coroutine was started with a failure value, before any request
                // is issued.
                ResultUtils.throwOnFailure(result);
                scopeValue = this.scope;
                req = this.request;
                this.scope = scopeValue;
                // label must be set to 1 before execute: if execute suspends and later resumes
                // this continuation, invokeSuspend then enters case 1 instead of issuing the
                // request again.
                this.label = 1;
                Object result4 = req.execute(this, RequestContext.INSTANCE);
                if (result4 == suspended) {
                    return suspended;
                }
                result2 = (Result) result4;
                break;
            case 1:
                ResultUtils.throwOnFailure(result);
                // On resumption the argument is the request's Result itself.
                result2 = (Result) result;
                break;
            default:
                throw CollectionUtils.newIllegalStateException();
        }

        // The loop body runs once: every branch either breaks to the error path below or returns.
        while (true) {
            if (result2 instanceof FailureResult) {
                cb = this.callback;
                exc = ((FailureResult) result2).throwable;
                errorMsg = exc.getMessage();
                break;
            } else if (result2 instanceof ExceptionResult) {
                cb = this.callback;
                exc = ((ExceptionResult) result2).throwable;
                errorMsg = exc.getMessage();
                break;
            } else if (result2 instanceof SuccessResult) {
                ResponseWrapper responseWrapper2 =
                        ((BankListResponse) ((SuccessResult) result2).response).data;
                Object value = responseWrapper2.value;
                // A success with a null value still counts as an error and is reported with a
                // fixed message instead of an exception message.
                if (value == null) {
                    cb = this.callback;
                    errorMsg = "Could not parse data";
                    break;
                } else {
                    // The listener must be a BillerDetailsCallback; any other listener type fails
                    // this cast with ClassCastException.
                    activity = ((BillerDetailsCallback) this.callback).activity;
                    LogUtils.log(activity.logger, value, " getBillerDetails billerDetails : ", CollectionUtils.getTag());
                    activity.runOnUiThread(new BillerDetailsRunnable(activity, value, 6));
                    return Unit.INSTANCE;
                }
            } else {
                // Any other Result subtype finishes without notifying the listener.
                return Unit.INSTANCE;
            }
        }

        // Shared error path for failure, exception and empty-data results. An error runnable is
        // posted to the UI thread and the message is logged; getMessage can return null for a
        // throwable without a message.
        activity = ((BillerDetailsCallback) cb).activity;
        activity.runOnUiThread(new ErrorRunnable(activity, 33));
        activity.logger.e(CollectionUtils.concat(" getBillerDetails error : ", errorMsg, CollectionUtils.getTag()));
        return Unit.INSTANCE;
    }
}
