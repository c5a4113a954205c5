/*
 * Runs a list of image requests. Each request is rebuilt with its list position as the index and
 * wrapped in the per-request generation block, together with the shared channel, cache flag and
 * prompt submission id. That block is passed with the scope from L$0 to _1cc.A01. The returned
 * values are gathered in jobs and handed to CiD.A00, and the method finishes once that call does.
 */
package com.meta.metaai.imagine.creation.impl.data;

import X.CiD;
import X.CommonHelpers;
import X.ImageRequest;
import X.IntEnums;
import X.RequestContext;
import X.SurfaceType;
import X._0o1;
import X._0ux;
import X._12f;
import X._1DV;
import X._1IL;
import X._1IP;
import X._1cW;
import X._1cY;
import X._1ca;
import X._1cc;
import X._1cu;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X._5Oz;

import java.util.AbstractCollection;
import java.util.List;

public final class ImagineGenerationImageRepositoryGenerateImagesForRequestsClosure1x1 extends _1ca implements _1DV {
    public Object L$0;
    public int label;
    /**
     * The request order decides each one's index, and the list's size also sizes jobs.
     */
    public final List $requests;
    public final ImagineGenerationImageRepository this$0;
    public final _5Oz $$this$channelFlow;
    public final boolean $shouldCacheResponse;
    public final String $promptSubmissionEventId;

    public ImagineGenerationImageRepositoryGenerateImagesForRequestsClosure1x1(ImagineGenerationImageRepository repository,
            String promptSubmissionEventId, List requests, _1cW continuation, _5Oz channelFlow, boolean shouldCacheResponse) {
        super(2, continuation);
        $requests = requests;
        this$0 = repository;
        $$this$channelFlow = channelFlow;
        $shouldCacheResponse = shouldCacheResponse;
        $promptSubmissionEventId = promptSubmissionEventId;
    }

    @Override
    public final _1cW create(Object value, _1cW continuation) {
        List requests = $requests;
        ImagineGenerationImageRepository repository = this$0;
        _5Oz channelFlow = $$this$channelFlow;
        boolean shouldCacheResponse = $shouldCacheResponse;
        String promptSubmissionEventId = $promptSubmissionEventId;
        ImagineGenerationImageRepositoryGenerateImagesForRequestsClosure1x1 closure = new ImagineGenerationImageRepositoryGenerateImagesForRequestsClosure1x1(repository,
                promptSubmissionEventId, requests, continuation, channelFlow, shouldCacheResponse);
        closure.L$0 = value;
        return closure;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return ((ImagineGenerationImageRepositoryGenerateImagesForRequestsClosure1x1) _1cY.A04(continuation, value, this))
                .invokeSuspend(_12f.A00);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw CommonHelpers.resumeBeforeInvokeException();
            }
            _1cu.A01(result);
        } else {
            _1cu.A01(result);
            // L$0 holds the value stored by create, which is passed as the scope for every
            // per-request block.
            _1IP scope = (_1IP) L$0;
            List requests = $requests;
            ImagineGenerationImageRepository repository = this$0;
            _5Oz channelFlow = $$this$channelFlow;
            boolean shouldCacheResponse = $shouldCacheResponse;
            String promptSubmissionEventId = $promptSubmissionEventId;
            AbstractCollection jobs = _0ux.A0H(requests);
            int index = 0;
            // Start one generation per request, each with its position in the list
            for (Object item : requests) {
                int nextIndex = index + 1;
                // index only turns negative after int overflow, past Integer.MAX_VALUE requests.
                // Then _0o1.A0F is called and the loop ends by throwing.
                if (index < 0) {
                    _0o1.A0F();
                    throw null;
                }
                ImageRequest request = (ImageRequest) item;
                String prompt = request.prompt;
                String referenceId = request.referenceId;
                SurfaceType surfaceType = request.surfaceType;
                boolean isRetry = request.isRetry;
                boolean isRegeneration = request.isRegeneration;
                boolean isSamePrompt = request.isSamePrompt;
                RequestContext context = request.context;
                boolean isFirstPage = request.isFirstPage;
                // Every field is copied except the index, which becomes the list position. A
                // request built with index 5 at position 0 is sent with index 0, so the
                // per-request block's isSecondImage flag and its cache key follow the position.
                ImageRequest indexedRequest = new ImageRequest(surfaceType, context, prompt, referenceId, index, isRetry,
                        isRegeneration, isSamePrompt, isFirstPage);
                ImagineGenerationImageRepository$generateImagesForRequests$1$1$1$1 generateImage = new ImagineGenerationImageRepository$generateImagesForRequests$1$1$1$1(repository,
                        indexedRequest, promptSubmissionEventId, null, channelFlow, index, shouldCacheResponse);
                _1IL coroutineContext = _1IL.A00;
                jobs.add(_1cc.A01(IntEnums.INITIAL, coroutineContext, generateImage, scope));
                index = nextIndex;
            }
            // Label 1 is set before CiD.A00 so that, if it suspends, resuming skips straight to
            // the return.
            this.label = 1;
            if (CiD.A00(jobs, this) == suspended) {
                return suspended;
            }
        }
        return _12f.A00;
    }
}
