/*
 * Runs as a coroutine body that regenerates an edited image. It asks the network service to
 * regenerate from the repository's editContext, the media and its parent, suspending until the
 * call returns. It then marks the query end on the repository's logger. On success it hands
 * setEditResult a request built from the returned media, the parent and the edit prompt; on
 * failure it passes the error to handleError. The label field carries progress across the
 * suspension; create and invoke rebuild and start an instance with the same captured values.
 */
package com.meta.metaai.imagine.creation.impl.data;

import X.Continuation;
import X.CollectionUtils;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Failure;
import X.Function2;
import X.ImagineError;
import X.ImagineEditRequest;
import X.ImagineEditContext;
import X.ImagineMedia;
import X.ArrayListUtils;
import X.Result;
import X.ResultUtils;
import X.SuspendLambda;
import X.Success;
import X.Unit;

import com.meta.metaai.imagine.service.ImagineNetworkService;

public final class ImagineEditRepositoryRegenerateEditedImageClosure extends SuspendLambda implements Function2 {
    /**
     * 0 before the first run, 1 once the regenerate call has been issued; any other value throws
     * on entry.
     */
    public int label;
    public final ImagineEditRepository repository;
    public final ImagineMedia media;
    public final ImagineMedia parentMedia;
    public final String editPrompt;

    public ImagineEditRepositoryRegenerateEditedImageClosure(ImagineEditRepository repository, ImagineMedia media, ImagineMedia parentMedia, String prompt, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.media = media;
        this.parentMedia = parentMedia;
        this.editPrompt = prompt;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ImagineEditRepository repository = this.repository;
        ImagineMedia media = this.media;
        ImagineMedia parentMedia = this.parentMedia;
        String s = this.editPrompt;
        return new ImagineEditRepositoryRegenerateEditedImageClosure(repository, media, parentMedia, s, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Runs a freshly created instance from state 0.
        return ((ImagineEditRepositoryRegenerateEditedImageClosure) CoroutineInvoker.createLambda(completion, scope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state != 1) {
                throw CollectionUtils.resumeBeforeInvoke();
            }
            // When resuming, an exception carried in outcome is rethrown rather than treated as a
            // Result.
            ResultUtils.throwOnFailure(outcome);
        } else {
            ResultUtils.throwOnFailure(outcome);
            ImagineEditRepository imagineEditRepository = this.repository;
            ImagineNetworkService imagineNetworkService = imagineEditRepository.networkService;
            ImagineMedia media = this.media;
            ImagineMedia media2 = this.parentMedia;
            ImagineEditContext editContext = imagineEditRepository.editContext;
            // Set before the call so that resumption goes straight to result handling.
            this.label = 1;
            outcome = imagineNetworkService.regenerateImage(editContext, media, media2, this);
            // Returned when the service suspends; it resumes this body later with the Result in
            // outcome.
            if (outcome == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Result result = (Result) outcome;
        // Marked before branching, so the query end is logged for both success and failure.
        this.repository.queryLogger.markPoint("query_end");
        ImagineEditRepository imagineEditRepository2 = this.repository;
        if (result instanceof Success) {
            // The returned media replaces the input media, while parentMedia and editPrompt are
            // carried over from this closure, with both boolean flags true.
            ImagineEditRequest request = new ImagineEditRequest(null, (ImagineMedia) ((Success) result).value, this.parentMedia, this.editPrompt, true, true);
            imagineEditRepository2.setEditResult(request, null);
        } else {
            // Only Success and Failure are expected; any other Result subtype throws.
            if (!(result instanceof Failure)) {
                throw ArrayListUtils.noWhenBranchMatched();
            }
            // The error is delegated to the repository's static handleError, and no edit result is
            // set.
            ImagineEditRepository.handleError(imagineEditRepository2, (ImagineError) ((Failure) result).error);
        }
        return Unit.INSTANCE;
    }
}
