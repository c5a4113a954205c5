/*
 * Runs one image request. If the repository's responseCache already holds an entry for the
 * request, that entry is sent straight on. Otherwise the code can first mark the request with
 * EmptyResponse, then runs ImagineGenerationImageRepositoryGenerateSingleImageClosure2 through
 * _1IO.A00 and stores the result. Either way, a value built by _11I.A00 from the request and its
 * response goes to the captured channel's Bn2. The label field records where to resume, and each
 * call that may return COROUTINE_SUSPENDED is preceded by setting that label.
 */
package com.meta.metaai.imagine.creation.impl.data;

import X.CommonHelpers;
import X.EmptyResponse;
import X.ImageRequest;
import X.ResponseCache;
import X._11I;
import X._12f;
import X._1DV;
import X._1IO;
import X._1cW;
import X._1cY;
import X._1ca;
import X._1cu;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X._1o9;
import X._5Oz;

public final class ImagineGenerationImageRepository$generateImagesForRequests$1$1$1$1 extends _1ca implements _1DV {
    public int label;
    public final ImagineGenerationImageRepository this$0;
    public final ImageRequest $request;
    public final _5Oz $$this$channelFlow;
    public final boolean $shouldCacheResponse;
    public final String $promptSubmissionEventId;
    /**
     * Position of the request in the list it came from; only position 1 sets the isSecondImage
     * flag passed to generation.
     */
    public final int $index;

    public ImagineGenerationImageRepository$generateImagesForRequests$1$1$1$1(ImagineGenerationImageRepository repository,
            ImageRequest request, String promptSubmissionEventId, _1cW continuation, _5Oz channelFlow, int index,
            boolean shouldCacheResponse) {
        super(2, continuation);
        this$0 = repository;
        $request = request;
        $$this$channelFlow = channelFlow;
        $shouldCacheResponse = shouldCacheResponse;
        $promptSubmissionEventId = promptSubmissionEventId;
        $index = index;
    }

    @Override
    public final _1cW create(Object value, _1cW continuation) {
        ImagineGenerationImageRepository repository = this$0;
        ImageRequest request = $request;
        _5Oz channelFlow = $$this$channelFlow;
        boolean shouldCacheResponse = $shouldCacheResponse;
        String promptSubmissionEventId = $promptSubmissionEventId;
        int index = $index;
        return new ImagineGenerationImageRepository$generateImagesForRequests$1$1$1$1(repository, request,
                promptSubmissionEventId, continuation, channelFlow, index, shouldCacheResponse);
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return ((ImagineGenerationImageRepository$generateImagesForRequests$1$1$1$1) _1cY.A04(continuation, value, this))
                .invokeSuspend(_12f.A00);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        _1o9 channel;
        _11I response;
        l1: {
            // Labels 1 and 3 mean the send already ran, so resuming just finishes. Label 2 means
            // generation finished and result holds its response, which falls through to caching
            // and sending.
            if (label != 0) {
                if (label == 1) {
                    _1cu.A01(result);
                    return _12f.A00;
                }
                if (label != 2) {
                    if (label != 3) {
                        throw CommonHelpers.resumeBeforeInvokeException();
                    }
                    _1cu.A01(result);
                    return _12f.A00;
                }
                _1cu.A01(result);
            } else {
                _1cu.A01(result);
                ResponseCache cache = this$0.responseCache;
                ImageRequest request = $request;
                Object cached = cache.entries.get(request);
                // Answer from the cache when this request was already made
                if (cached != null) {
                    channel = $$this$channelFlow;
                    response = _11I.A00($request, cached);
                    // Label 1 marks the cached path. Breaking out of l1 skips both the generation
                    // and the cache write.
                    this.label = 1;
                    break l1;
                }
                // Storing EmptyResponse before generating means that an identical request starting
                // while this one runs finds an entry and sends EmptyResponse at once instead of
                // generating again.
                if ($shouldCacheResponse) {
                    ResponseCache pendingCache = this$0.responseCache;
                    ImageRequest pendingRequest = $request;
                    EmptyResponse empty = EmptyResponse.INSTANCE;
                    pendingCache.entries.put(pendingRequest, empty);
                }
                ImagineGenerationImageRepository repository = this$0;
                ImageRequest generationRequest = $request;
                String promptSubmissionEventId = $promptSubmissionEventId;
                boolean isSamePrompt = generationRequest.isSamePrompt;
                // Example: requests at positions 0, 1 and 2 give isSecondImage false, true and
                // false.
                boolean isSecondImage = $index == 1;
                boolean isFirstPage = generationRequest.isFirstPage;
                this.label = 2;
                result = _1IO.A00(this,
                        new ImagineGenerationImageRepositoryGenerateSingleImageClosure2(repository, generationRequest,
                                promptSubmissionEventId, null, isSecondImage, isSamePrompt, isFirstPage));
                // When generation suspends, the method returns here and is later entered again
                // with label 2 and the response in result.
                if (result == suspended) {
                    return suspended;
                }
            }
            // Replaces the EmptyResponse marker with the real response, so later identical
            // requests reuse it.
            if ($shouldCacheResponse) {
                ResponseCache cache = this$0.responseCache;
                ImageRequest request = $request;
                cache.entries.put(request, result);
            }
            channel = $$this$channelFlow;
            response = _11I.A00($request, result);
            this.label = 3;
        }
        // Both paths meet here. If the send suspends, resuming at label 1 or 3 returns without
        // repeating any earlier step.
        if (channel.Bn2(response, this) == suspended) {
            return suspended;
        }
        return _12f.A00;
    }
}
