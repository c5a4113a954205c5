/*
 * Runs a collection request as a resumable coroutine body and reports the outcome to an extensions
 * listener. On the first run the body gets a handler from the service's provider and calls
 * requestCollection. If that call suspends, the body returns the suspended marker and is later
 * resumed with the result. The result is then routed to the listener: a Success passes its data, a
 * Failure reports failure, and any other result type triggers no callback.
 */
package com.lanvedor.biz.catalog.flows.collection;

import X.CollectionRequest;
import X.CollectionRequestHandler;
import X.Continuation;
import X.CollectionUtils;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.ExtensionsListener;
import X.Failure;
import X.FlowsCatalogCollectionService;
import X.Function2;
import X.NetworkResult;
import X.ResultUtils;
import X.SuspendLambda;
import X.Success;
import X.UnitValue;

public final class FlowsCatalogCollectionService$requestCollection$1 extends SuspendLambda implements Function2 {
    /**
     * Holds the resume point. 0 means the request has not started, and 1 means the body is waiting
     * on the requestCollection result.
     */
    public int label;
    public final /* synthetic */ FlowsCatalogCollectionService this$0;

    public final /* synthetic */ CollectionRequest $collectionRequest;

    public final /* synthetic */ ExtensionsListener $extensionsListener;

    public final /* synthetic */ Object $extensionsRequest;

    public FlowsCatalogCollectionService$requestCollection$1(FlowsCatalogCollectionService flowsCatalogCollectionService, ExtensionsListener extensionsListener, CollectionRequest collectionRequest, Object obj, Continuation continuation) {
        // The arity of 2 matches Function2, which receives a receiver and a continuation.
        super(2, continuation);
        this.this$0 = flowsCatalogCollectionService;
        this.$collectionRequest = collectionRequest;
        this.$extensionsListener = extensionsListener;
        this.$extensionsRequest = obj;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured service, listener and request values into a fresh instance bound to
        // the new continuation, so each start has its own label.
        return new FlowsCatalogCollectionService$requestCollection$1(this.this$0, this.$extensionsListener, this.$collectionRequest, this.$extensionsRequest, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Creates a new instance and starts it at label 0, passing the unit value as the initial
        // input.
        return ((FlowsCatalogCollectionService$requestCollection$1) CoroutineInvoker.createContinuation(obj2, obj, this)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                // Only labels 0 and 1 exist, so any other label means the state machine was
                // resumed in an invalid state.
                throw CollectionUtils.newIllegalStateException();
            }
            // On resume, obj holds the outcome of requestCollection, so an exceptional outcome is
            // rethrown here before the cast below.
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            CollectionRequestHandler collectionRequestHandler = this.this$0.collectionHandlerProvider.get();
            CollectionRequest collectionRequest = this.$collectionRequest;
            // The label is set before the call so that a resume after suspension enters the label
            // 1 branch and does not repeat the request.
            this.label = 1;
            obj = collectionRequestHandler.requestCollection(collectionRequest, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Both paths reach this point with obj holding the handler's NetworkResult.
        NetworkResult networkResult = (NetworkResult) obj;
        if (networkResult instanceof Success) {
            this.$extensionsListener.onExtensionsReceived(((Success) networkResult).data);
        } else if (networkResult instanceof Failure) {
            this.$extensionsListener.onExtensionsFailed();
        }
        return UnitValue.INSTANCE;
    }
}
