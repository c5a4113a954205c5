/*
 * Forwards a feedback submission for one request and response to the image repository, using an
 * empty string in place of a null id. It works as a two-state coroutine. With label 0 it makes the
 * call and returns the suspended marker if the repository suspends. A resume arrives with label 1
 * and only checks the result. Both paths end with Unit.
 */
package com.meta.metaai.imagine.creation.impl.viewmodel;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.FeedbackSource;
import X.Function2;
import X.ImagineCreationViewModel;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import com.meta.metaai.imagine.creation.impl.data.ImagineGenerationImageRepository;

public final class ImagineCreationViewModelSubmitFeedbackClosure extends SuspendLambda implements Function2 {
    public int label;
    public final /* synthetic */ String requestId;
    public final /* synthetic */ String responseId;
    public final /* synthetic */ FeedbackSource source;
    public final /* synthetic */ ImagineCreationViewModel viewModel;

    public ImagineCreationViewModelSubmitFeedbackClosure(ImagineCreationViewModel viewModel, FeedbackSource source, String requestId, String responseId, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.requestId = requestId;
        this.responseId = responseId;
        this.source = source;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ImagineCreationViewModelSubmitFeedbackClosure(this.viewModel, this.source, this.requestId, this.responseId, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ImagineCreationViewModelSubmitFeedbackClosure) CoroutineInvoker.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If submitFeedback returns this marker, it has suspended, and this body must return it
        // unchanged.
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            ImagineGenerationImageRepository imagineGenerationImageRepository = this.viewModel.imageRepository;
            String requestIdValue = this.requestId;
            // A null requestId or responseId becomes an empty string, so the repository always
            // receives non-null ids.
            String requestIdOrEmpty = requestIdValue == null ? "" : requestIdValue;
            String responseIdValue = this.responseId;
            String responseIdOrEmpty = responseIdValue != null ? responseIdValue : "";
            FeedbackSource feedbackSource = this.source;
            // The label is set before the call, so a resume after suspension goes to the label 1
            // branch instead of submitting again.
            this.label = 1;
            if (imagineGenerationImageRepository.submitFeedback(feedbackSource, requestIdOrEmpty, responseIdOrEmpty, this) == obj2) {
                return obj2;
            }
        } else if (i != 1) {
            throw CollectionUtils.newUnexpectedStateException();
        } else {
            // On resume, a failure raised by submitFeedback is rethrown here before Unit is
            // returned.
            ResultUtils.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
