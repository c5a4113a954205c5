/*
 * Loads one stored flow response message by row id, parses its payload with the app context, and
 * publishes the parsed content on the view model's responseV2DataFlow. If there is no message, no
 * payload, or the parse returns null, null is published instead. The run completes in one step
 * without suspending, so any label other than 0 throws.
 */
package com.lanvedor.flows.ui.downloadresponse.viewmodel;

import X.CollectionUtils;
import X.ContextHolder;
import X.Continuation;
import X.CoroutineInvoker;
import X.FlowsDownloadResponseViewModel;
import X.FlowsResponseMessage;
import X.FlowsResponseRepository;
import X.FlowsResponseV2Data;
import X.FlowsResponseV2Payload;
import X.Function2;
import X.IteratorUtils;
import X.LazyValues;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import android.content.Context;

public final class FlowsDownloadResponseViewModelFetchResponseV2DataForMessageRowIdClosure extends SuspendLambda implements Function2 {
    public int label;
    public final FlowsDownloadResponseViewModel viewModel;
    public final long messageRowId;

    public FlowsDownloadResponseViewModelFetchResponseV2DataForMessageRowIdClosure(FlowsDownloadResponseViewModel flowsDownloadResponseViewModel, Continuation continuation, long j) {
        super(2, continuation);
        this.viewModel = flowsDownloadResponseViewModel;
        this.messageRowId = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FlowsDownloadResponseViewModelFetchResponseV2DataForMessageRowIdClosure(this.viewModel, continuation, this.messageRowId);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((FlowsDownloadResponseViewModelFetchResponseV2DataForMessageRowIdClosure) CoroutineInvoker.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label == 0) {
            ResultUtils.throwOnFailure(obj);
            FlowsResponseRepository repository = this.viewModel.responseRepository;
            long rowId = this.messageRowId;
            // The message table is reached through the repository's store provider, which is
            // resolved at the time of the call.
            FlowsResponseMessage message = IteratorUtils.resolve(repository.storeProvider).messageTable.findByMessageRowId(rowId);
            FlowsResponseV2Data responseData = null;
            FlowsResponseV2Payload payload = message != null ? message.payload : null;
            if (payload != null) {
                // The context is read only when there is a payload to parse.
                Context context = ((ContextHolder) LazyValues.get(repository.contextHolder)).context;
                responseData = payload.parse(context);
            }
            // Each run publishes exactly one value, either the parsed content or null, so a
            // missing message clears any earlier content shown to observers.
            this.viewModel.responseV2DataFlow.update(responseData != null ? responseData.content : null);
            return Unit.INSTANCE;
        }
        throw CollectionUtils.illegalStateException();
    }
}
