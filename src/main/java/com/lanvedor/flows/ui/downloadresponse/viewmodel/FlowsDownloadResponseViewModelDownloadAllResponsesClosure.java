/*
 * Downloads stored flow responses and reports progress on the view model's downloadStateFlow. The
 * state moves from loading to either a success value carrying the downloaded responses or a single
 * error value. The repository call returns its result directly inside this one step and does not
 * suspend, so label only needs to be 0; any other value throws.
 */
package com.lanvedor.flows.ui.downloadresponse.viewmodel;

import X.ArrayListUtils;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import X.DownloadResponseError;
import X.DownloadResponseLoading;
import X.DownloadResponseSuccess;
import X.DownloadedResponses;
import X.FlowsDownloadResponseViewModel;
import X.FlowsResponseRepository;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import android.util.Pair;

public final class FlowsDownloadResponseViewModelDownloadAllResponsesClosure extends SuspendLambda implements Function2 {
    public int label;
    public final FlowsDownloadResponseViewModel viewModel;
    /**
     * When true, messageRowId is ignored and not passed on.
     */
    public final boolean downloadAllResponses;
    public final String flowId;
    public final long messageRowId;

    /**
     * The parameter order differs from the field order: flow id, continuation, row id, then the
     * flag. create passes its values in this order.
     */
    public FlowsDownloadResponseViewModelDownloadAllResponsesClosure(FlowsDownloadResponseViewModel flowsDownloadResponseViewModel, String str, Continuation continuation, long j, boolean z) {
        super(2, continuation);
        this.viewModel = flowsDownloadResponseViewModel;
        this.flowId = str;
        this.downloadAllResponses = z;
        this.messageRowId = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FlowsDownloadResponseViewModel flowsDownloadResponseViewModel = this.viewModel;
        String str = this.flowId;
        return new FlowsDownloadResponseViewModelDownloadAllResponsesClosure(flowsDownloadResponseViewModel, str, continuation, this.messageRowId, this.downloadAllResponses);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((FlowsDownloadResponseViewModelDownloadAllResponsesClosure) CoroutineInvoker.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label == 0) {
            ResultUtils.throwOnFailure(obj);
            // Loading is published before the repository call, so observers see it while the
            // download runs.
            this.viewModel.downloadStateFlow.update(DownloadResponseLoading.INSTANCE);
            FlowsResponseRepository repository = this.viewModel.responseRepository;
            String str = this.flowId;
            // A null message row id downloads the responses of the whole flow
            Pair result = repository.downloadResponses(this.downloadAllResponses ? null : ArrayListUtils.boxLong(this.messageRowId), str);
            Object succeeded = result.first;
            Object responses = result.second;
            // Success needs a true first element and non-null responses. A true flag with null
            // responses, or a false flag, publishes the error value.
            if (CollectionUtils.isTrue(succeeded) && responses != null) {
                this.viewModel.downloadStateFlow.update(new DownloadResponseSuccess((DownloadedResponses) responses));
            } else {
                this.viewModel.downloadStateFlow.update(DownloadResponseError.INSTANCE);
            }
            return Unit.INSTANCE;
        }
        throw CollectionUtils.illegalStateException();
    }
}
