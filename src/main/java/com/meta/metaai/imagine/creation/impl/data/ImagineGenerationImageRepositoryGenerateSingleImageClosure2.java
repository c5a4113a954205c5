/*
 * Runs one image request through networkService.generateImage as a resumable step. With label 0 it
 * makes the call, and with label 1 it takes the result it is resumed with. Both paths share one
 * try block, so a failure raised directly or delivered on resumption is handled alike.
 */
package com.meta.metaai.imagine.creation.impl.data;

import X.CommonHelpers;
import X.EmptyResponse;
import X.FailedResponse;
import X.GenerationError;
import X.ImageRequest;
import X._12f;
import X._1DV;
import X._1cW;
import X._1cY;
import X._1ca;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Asks the service for one image and returns its response. A failed call becomes a
 * FailedResponse, so one image's failure leaves the others of the batch running; no answer is an
 * EmptyResponse.
 */
public final class ImagineGenerationImageRepositoryGenerateSingleImageClosure2 extends _1ca implements _1DV {
    public int label;
    public final ImagineGenerationImageRepository this$0;
    public final ImageRequest $request;
    public final String $promptSubmissionEventId;
    public final boolean $isSecondImage;
    public final boolean $isSamePrompt;
    public final boolean $isFirstPage;

    public ImagineGenerationImageRepositoryGenerateSingleImageClosure2(ImagineGenerationImageRepository repository, ImageRequest request,
            String promptSubmissionEventId, _1cW continuation, boolean isSecondImage, boolean isSamePrompt, boolean isFirstPage) {
        super(2, continuation);
        this$0 = repository;
        $request = request;
        $promptSubmissionEventId = promptSubmissionEventId;
        $isSecondImage = isSecondImage;
        $isSamePrompt = isSamePrompt;
        $isFirstPage = isFirstPage;
    }

    @Override
    public final _1cW create(Object value, _1cW continuation) {
        return new ImagineGenerationImageRepositoryGenerateSingleImageClosure2(this$0, $request, $promptSubmissionEventId, continuation,
                $isSecondImage, $isSamePrompt, $isFirstPage);
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return ((ImagineGenerationImageRepositoryGenerateSingleImageClosure2) _1cY.A04(continuation, value, this))
                .invokeSuspend(_12f.A00);
    }

    private static FailedResponse failed(Exception e) {
        // String.valueOf turns a null message into the text "null", so the error always carries
        // some text.
        return new FailedResponse(new GenerationError(String.valueOf(e.getMessage())));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Only the first run (0) and the one resumption (1) are valid; anything else throws.
        if (label != 0 && label != 1) {
            throw CommonHelpers.resumeBeforeInvokeException();
        }
        Object response;
        try {
            // On resumption a failed result is thrown here, so it reaches the same catch as a
            // failure raised by the call itself.
            kotlin.ResultKt.throwOnFailure(result);
            if (label == 0) {
                // label is set before the call so that, if the call suspends, the resumed
                // invokeSuspend takes the else branch with the call's result.
                label = 1;
                response = this$0.networkService.generateImage($request, $promptSubmissionEventId, $isSecondImage, this);
                // The suspended marker is passed up unchanged, and this object is resumed later
                // with the response.
                if (response == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return response;
                }
            } else {
                response = result;
            }
        } catch (CancellationException e) {
            // CancellationException is a RuntimeException, so it has to be caught first and
            // rethrown. That lets cancellation through instead of turning it into a
            // FailedResponse.
            throw e;
        } catch (RuntimeException e) {
            return failed(e);
        }
        // A null response from the service becomes EmptyResponse, so callers never see null.
        return response == null ? EmptyResponse.INSTANCE : response;
    }
}
