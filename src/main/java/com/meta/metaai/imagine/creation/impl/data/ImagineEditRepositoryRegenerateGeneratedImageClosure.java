/*
 * Runs as a coroutine body that regenerates a generated image that has no parent. It calls the
 * network service's regenerateImage with the repository's editContext, the media and a null
 * parent, and marks the query end once it returns. On success it passes setEditResult a request
 * that holds only the new media, with a false first flag and a true second flag. On failure it
 * passes the error to handleError. The label field tracks the single suspension; create and invoke
 * rebuild and start an instance with the same repository and media.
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

public final class ImagineEditRepositoryRegenerateGeneratedImageClosure extends SuspendLambda implements Function2 {
    /**
     * 0 before the first run, 1 after the regenerate call is issued; other values throw.
     */
    public int label;
    public final ImagineEditRepository repository;
    public final ImagineMedia media;

    public ImagineEditRepositoryRegenerateGeneratedImageClosure(ImagineEditRepository repository, ImagineMedia media, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.media = media;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ImagineEditRepository repository = this.repository;
        ImagineMedia media = this.media;
        return new ImagineEditRepositoryRegenerateGeneratedImageClosure(repository, media, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Starts a freshly created instance from state 0 with Unit.
        return ((ImagineEditRepositoryRegenerateGeneratedImageClosure) CoroutineInvoker.createLambda(completion, scope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state != 1) {
                throw CollectionUtils.resumeBeforeInvoke();
            }
            // A resumed outcome that carries an exception is rethrown here.
            ResultUtils.throwOnFailure(outcome);
        } else {
            ResultUtils.throwOnFailure(outcome);
            ImagineEditRepository imagineEditRepository = this.repository;
            ImagineNetworkService imagineNetworkService = imagineEditRepository.networkService;
            ImagineMedia media = this.media;
            ImagineEditContext editContext = imagineEditRepository.editContext;
            // Updated before the call so that resumption skips straight to result handling.
            this.label = 1;
            // A null parent is passed, unlike the edited-image closure, which passes parentMedia.
            outcome = imagineNetworkService.regenerateImage(editContext, media, null, this);
            if (outcome == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Result result = (Result) outcome;
        // Logged before the success or failure branch, so both outcomes record it.
        this.repository.queryLogger.markPoint("query_end");
        ImagineEditRepository imagineEditRepository2 = this.repository;
        if (result instanceof Success) {
            // The parent and prompt are null and the first flag is false, while the edited-image
            // path passes the parent, the prompt and true.
            ImagineEditRequest imagineEditRequest = new ImagineEditRequest(null, (ImagineMedia) ((Success) result).value, null, null, false, true);
            imagineEditRepository2.setEditResult(imagineEditRequest, null);
        } else {
            // Any Result that is neither Success nor Failure throws.
            if (!(result instanceof Failure)) {
                throw ArrayListUtils.noWhenBranchMatched();
            }
            // On failure only the error is handled; setEditResult is not called.
            ImagineEditRepository.handleError(imagineEditRepository2, (ImagineError) ((Failure) result).error);
        }
        return Unit.INSTANCE;
    }
}
